/*
 * Contract for running an email challenge of a given type to a ScreenState.
 */
package app.authentication.task

import authentication2.ChallengeType
import screenstate.ScreenState

interface ChallengeEmailTask {

    suspend fun execute(challengeType: ChallengeType): ScreenState

}
