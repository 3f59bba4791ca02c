/*
 * Contract for an auth challenge: start it with a setup and a result callback, then finish it with
 * the result.
 */
package auth.challenge

import app.auth.AuthChallengeManagerParameter
import app.result2.Result2

interface AuthChallengeManager {
    fun start(setup: AuthChallengeManagerParameter, onFinish: (Result2<AuthChallengeResult, AuthChallengeOutcome>) -> Unit)
    fun finish(authChallengeResult: AuthChallengeResult)
}
