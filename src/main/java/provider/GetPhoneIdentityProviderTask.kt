/*
 * Fetches phone identity providers and passes the use case's success value straight through as the
 * next screen state. On failure it builds an ErrorState whose message is the localized generic
 * error string, read from the injected Context each time a failure occurs.
 */
package provider

import android.content.Context
import app.auth.usecase.PhoneIdentityProviders
import app.result2.Result2
import resources.R
import screenstate.Paginated
import screenstate.ScreenState

class GetPhoneIdentityProviderTask(
    private val context: Context,
    private val getPhoneIdentityProvidersUseCase: PhoneIdentityProviders
) : Paginated<ScreenState> {

    override suspend fun fetchNext(): ScreenState {
        return when (val result = getPhoneIdentityProvidersUseCase()) {
            is Result2.Success -> result.value
            is Result2.Failure -> createGenericProvider()
        }

    }

    private fun createGenericProvider(): ScreenState.ErrorState {
        return ScreenState.ErrorState(
            message = context.getString(R.string.generic_error)
        )
    }

}
