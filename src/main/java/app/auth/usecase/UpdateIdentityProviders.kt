/*
 * Contract for refreshing identity providers, returning Unit on success or an auth state.
 */
package app.auth.usecase

import app.result2.Result2
import auth3.AuthState

interface UpdateIdentityProviders {
	suspend operator fun invoke(): Result2<Unit, AuthState>
}
