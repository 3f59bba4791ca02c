/*
 * Suspending authentication step that returns a ScreenState; credentialType defaults to DEFAULT.
 */
package app.authentication.task2

import app.screen.CredentialType
import screenstate.ScreenState

interface AuthenticateTask {

    suspend fun execute(tokenProviderType: CredentialType = CredentialType.DEFAULT): ScreenState
}
