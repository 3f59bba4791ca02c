/*
 * Starts the email authentication flow and maps its result to a screen state.
 */
package app.authentication.task

import android.content.Context
import app.authentication.R
import auth4.AuthFlow
import app.result2.Result2
import authentication.StartAuthenticationFlowData
import screenstate.Paginated
import screenstate.ScreenState

class UpdateEmailAuthenticationFlowMetadataTask(
    private val context: Context,
    private val startAuthenticationFlowDataUseCase: StartAuthenticationFlowData,
) : Paginated<ScreenState> {

    /**
     * Only the Success or Failure type of the result is checked and its payload is ignored:
     * Success offers RetryAvailable, and Failure shows the generic error message.
     */
    override suspend fun fetchNext(): ScreenState {
        return when (startAuthenticationFlowDataUseCase(authenticationFlow = AuthFlow.Email)) {
            is Result2.Success -> ScreenState.Retry.RetryAvailable
            is Result2.Failure -> ScreenState.ErrorState(
                message = context.getString(R.string.generic_error_message),
            )
        }
    }
}
