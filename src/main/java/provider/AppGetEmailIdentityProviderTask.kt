/*
 * Fetches email identity providers and maps the outcome to a screen state, recording the
 * authentication flow as a side effect. When the use case succeeds with ProgressEnd, the flow is
 * marked SignUp; any other success value marks Login, but only when no default provider was
 * requested. Either way the success value itself is returned. A failure yields an ErrorState
 * carrying the localized generic error text and leaves the flow metadata untouched.
 */
package provider

import android.content.Context
import app.auth.usecase.EmailIdentityProviders
import app.result2.Result2
import auth4.AuthFlow2
import authentication.UpdateAuthenticationTypeMetadata
import resources.R
import screenstate.ScreenState

class AppGetEmailIdentityProviderTask(
    private val context: Context,
    private val getEmailIdentityProvidersV3UseCase: EmailIdentityProviders,
    private val updateAuthenticationTypeMetadata: UpdateAuthenticationTypeMetadata
) :
    GetEmailIdentityProviderTask {

    override suspend fun execute(shouldRequestDefaultProvider: Boolean): ScreenState {
        return when (val result =
            getEmailIdentityProvidersV3UseCase.getEmailIdentityProviders(shouldRequestDefaultProvider)) {
            is Result2.Success -> {
                when (result.value) {
                    ScreenState.Progress2.ProgressEnd ->
                        updateAuthenticationTypeMetadata
                            .updateAuthenticationType(AuthFlow2.SignUp)
                    else -> {
                        if (!shouldRequestDefaultProvider)
                            updateAuthenticationTypeMetadata
                                .updateAuthenticationType(AuthFlow2.Login)
                    }
                }
                result.value
            }
            is Result2.Failure -> createGenericProvider()
        }

    }

    private fun createGenericProvider(): ScreenState.ErrorState {
        return ScreenState.ErrorState(
            message = context.getString(R.string.generic_error)
        )
    }

}
