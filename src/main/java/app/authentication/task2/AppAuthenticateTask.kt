/*
 * Runs the injected authentication use case for a credential type and turns its Result2 into the
 * ScreenState the caller should show. On success, isRedirectToCredential chooses between
 * VisibleOverlay (true) and VisibleBottom (false). On failure, the AuthState picks a visible
 * variant or an ErrorState whose message text comes from string resources through the held
 * Context.
 */
package app.authentication.task2

import android.content.Context
import app.authentication.R
import app.authentication3.AuthenticateUseCase3
import app.result2.Result2
import app.screen.CredentialType
import auth3.AuthState
import screenstate.ScreenState

class AppAuthenticateTask(
    private val context: Context,
    private val appAuthenticateUseCase: AuthenticateUseCase3
) : AuthenticateTask {

    override suspend fun execute(tokenProviderType: CredentialType): ScreenState {
        val result = appAuthenticateUseCase.authenticate(tokenProviderType)

        return when(result) {
            is Result2.Success -> {
                if(result.value.isRedirectToCredential) {
                    ScreenState.Visible.VisibleOverlay
                }
                else {
                    ScreenState.Visible.VisibleBottom
                }
            }
            is Result2.Failure -> {
                // Unauthorized, Registered and Dismissed are matched by equality, but
                // PreConditionRequired by type, so any instance of it fits. Every other failure
                // state gets the generic error text.
                when (result.value) {
                    AuthState.Unauthorized -> ScreenState.Visible.VisibleTop
                    AuthState.Registered -> ScreenState.ErrorState(context.getString(R.string.authErrorRegistered))
                    AuthState.Dismissed -> ScreenState.Visible.VisibleDefault
                    is AuthState.PreConditionRequired -> ScreenState.Visible.VisibleMiddle
                    else -> ScreenState.ErrorState(context.getString(R.string.authErrorGeneric))
                }
            }
        }
    }
}
