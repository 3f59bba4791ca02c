/*
 * Starts the Facebook authentication flow through the injected use case each time fetchNext runs
 * and maps the outcome to a screen state. A success offers a retry, and a failure shows the
 * default error string.
 */
package app.authentication.task

import android.content.Context
import auth4.AuthFlow
import authentication.StartAuthenticationFlowData
import resources.R
import app.result2.Result2
import screenstate.Paginated
import screenstate.ScreenState

class UpdateFacebookAuthenticationFlowMetadataTask(
    private val context: Context,
    private val startAuthenticationFlowDataUseCase: StartAuthenticationFlowData
) : Paginated<ScreenState> {

    /**
     * No paging cursor is kept, so every call repeats the same request. The when has no else
     * branch, so Result2 must have only these two subtypes.
     */
    override suspend fun fetchNext(): ScreenState =
        startAuthenticationFlowDataUseCase(AuthFlow.Facebook).let { result ->
            when (result) {
                is Result2.Success -> ScreenState.Retry.RetryAvailable
                is Result2.Failure -> ScreenState.ErrorState(context.getString(R.string.error_default))
            }
        }
}
