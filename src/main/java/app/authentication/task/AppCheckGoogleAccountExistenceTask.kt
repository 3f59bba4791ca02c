/*
 * Checks whether a Google account exists for the stored token and records whether the flow is a
 * login or a sign-up. A missing token ends in an error before the existence check runs. A
 * successful check marks the flow as Login and navigates on.
 */
package app.authentication.task

import android.content.Context
import app.authentication.R
import app.injection.factory.GetTokenMetadataUseCase
import app.authentication.login.CheckGoogleAccountExistenceUseCase
import app.result2.Result2
import auth3.AuthState
import auth4.AuthFlow2
import authentication.UpdateAuthenticationTypeMetadata
import screenstate.ScreenState

class AppCheckGoogleAccountExistenceTask(
    private val context: Context,
    private val getTokenMetadataUseCase: GetTokenMetadataUseCase,
    private val checkGoogleAccountExistenceUseCase: CheckGoogleAccountExistenceUseCase,
    private val updateAuthenticationTypeMetadata: UpdateAuthenticationTypeMetadata,
) : AppAuthenticationTask {

    /**
     * A Loading failure is read as "no account yet": the flow is switched to SignUp and VisibleTop
     * is shown. Every other failure value gives the generic error message.
     */
    private suspend fun mapGoogleAccountExistenceError(
        response: Result2.Failure<AuthState>,
    ): ScreenState {
        return when (response.value) {
            is AuthState.Loading -> {
                updateAuthenticationTypeMetadata.updateAuthenticationType(AuthFlow2.SignUp)
                ScreenState.Visible.VisibleTop
            }
            else -> ScreenState.ErrorState(context.getString(R.string.generic_error_message))
        }
    }

    override suspend fun fetchNext(): ScreenState {
        val token = getTokenMetadataUseCase() ?: return ScreenState.ErrorState(
            message = context.getString(R.string.generic_error_message),
        )
        // For example, a Success result sets AuthFlow2.Login and returns NavigationDefault, with
        // no error mapping involved.
        return when (val response = checkGoogleAccountExistenceUseCase(authToken = token)) {
            is Result2.Success -> {
                updateAuthenticationTypeMetadata.updateAuthenticationType(AuthFlow2.Login)
                ScreenState.Navigation.NavigationDefault
            }
            is Result2.Failure -> {
                mapGoogleAccountExistenceError(response)
            }
        }
    }
}
