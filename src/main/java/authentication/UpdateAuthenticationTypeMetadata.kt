/*
 * Declares a suspending update of the stored authentication type, returning Unit or a failing
 * AuthState.
 */
package authentication

import app.result2.Result2
import auth3.AuthState
import auth4.AuthFlow2

interface UpdateAuthenticationTypeMetadata {
    suspend fun updateAuthenticationType(authenticationType: AuthFlow2): Result2<Unit, AuthState>
}
