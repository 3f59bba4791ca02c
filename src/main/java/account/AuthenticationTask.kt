/*
 * Declares a suspending authentication step that returns the next screen state.
 */
package account

import app.screen.CredentialType
import screenstate.ScreenState

interface AuthenticationTask {
    suspend fun execute(
        tokenProviderType: CredentialType = CredentialType.DEFAULT
    ): ScreenState
}
