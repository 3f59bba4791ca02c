/*
 * Declares a single suspending contract that creates an account for a given credential type.
 */
package authentication.createaccount

import app.result2.Result2
import app.screen.CredentialType
import auth3.AuthState
import kotlin.Unit

interface AccountCreator {

    suspend fun createAccount(tokenProviderType: CredentialType): Result2<Unit, AuthState>

}
