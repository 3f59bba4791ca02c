/*
 * Contract for fetching email identity providers as a screen state or auth state.
 */
package app.auth.usecase

import app.result2.Result2
import auth3.AuthState
import screenstate.ScreenState

interface EmailIdentityProviders {
    suspend fun getEmailIdentityProviders(defaultProvider: Boolean): Result2<ScreenState, AuthState>
}
