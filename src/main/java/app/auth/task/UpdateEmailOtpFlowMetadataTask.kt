package app.auth.task

import android.content.Context
import app.auth.R
import app.result2.Result2
import authentication.UpdateEmailOtpMetadata
import screenstate.Paginated
import screenstate.ScreenState

/**
 * Updates the email OTP metadata.
 * Returns [ScreenState.Retry.RetryAvailable] on success, or an [ScreenState.ErrorState]
 * carrying a user-facing message on failure.
 */
class UpdateEmailOtpFlowMetadataTask(
    private val context: Context,
    private val updateEmailOtpMetadataUseCase: UpdateEmailOtpMetadata
) : Paginated<ScreenState> {

    override suspend fun fetchNext(): ScreenState {
        // Both Result2 cases are handled, so no failure path escapes without an error state.
        return when (updateEmailOtpMetadataUseCase.invoke()) {
            is Result2.Success -> ScreenState.Retry.RetryAvailable
            is Result2.Failure -> ScreenState.ErrorState(context.getString(R.string.authentication_unexpected_error))
        }
    }
}
