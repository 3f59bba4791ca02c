/*
 * Declares a suspending update that records an auth flow together with a required precondition,
 * returning Unit on success or an AuthState on failure.
 */
package authentication

import app.result2.Result2
import auth3.AuthState
import auth4.AuthFlow2

interface UpdateAuthenticationPreConditionRequired {
    suspend fun updatePreConditionRequired(
        authenticationType: AuthFlow2,
        preConditionRequired: AuthState.PreConditionRequired
    ): Result2<Unit, AuthState>
}
