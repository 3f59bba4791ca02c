/*
 * Contract for the phone identity provider step, yielding a screen or auth state.
 */
package app.auth.usecase

import app.result2.Result2
import auth3.AuthState
import screenstate.ScreenState

interface PhoneIdentityProviders {
	suspend operator fun invoke(): Result2<ScreenState, AuthState>
}
