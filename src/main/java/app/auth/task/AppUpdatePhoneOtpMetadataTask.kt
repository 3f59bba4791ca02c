/*
 * Forwards a phone auth flow to the update-metadata use case and turns its Result2 into a screen
 * state: success expands the default screen, failure shows the localized unexpected-error message.
 */
package app.auth.task

import android.content.Context
import app.auth.R
import app.result2.Result2
import auth4.AuthFlow
import authentication.UpdatePhoneOtpMetadata
import screenstate.ScreenState

class AppUpdatePhoneOtpMetadataTask(
    private val context: Context,
    private val updatePhoneOtpMetadata: UpdatePhoneOtpMetadata
) : PhoneOtpTask {

    override suspend fun execute(
        phoneFlow: AuthFlow.Phone2
    ): ScreenState {
        return when (updatePhoneOtpMetadata.updatePhoneOtpMetadata(phoneFlow)) {
            is Result2.Success -> ScreenState.Expanded.ExpandedDefault
            is Result2.Failure -> ScreenState.ErrorState(context.getString(R.string.authentication_unexpected_error))
        }
    }
}
