/*
 * Reads the stored authentication metadata and reports the OTP delivery channel as a toggle, with
 * WhatsApp shown as on and SMS as off.
 */
package app.auth.task

import android.content.Context
import app.auth.R
import auth4.OtpChannel
import authentication.GetAuthenticationMetadataUseCase
import screenstate.Paginated
import screenstate.ScreenState

class GetOtpPhoneTypeTask(
    private val context: Context,
    private val getAuthenticationMetadataUseCase: GetAuthenticationMetadataUseCase
) : Paginated<ScreenState> {

    override suspend fun fetchNext(): ScreenState {
        // A null metadata result returns the generic error state before the channel is inspected.
        val metadata = getAuthenticationMetadataUseCase.invoke() ?: return ScreenState.ErrorState(
            context.getString(R.string.authentication_unexpected_error))
        // Channels other than WhatsApp and SMS are errors, not a toggled-off state.
        return when (metadata.authOtpType) {
            is OtpChannel.Whatsapp -> ScreenState.Toggled.ToggledOn
            is OtpChannel.Sms -> ScreenState.Toggled.ToggledOff
            else -> ScreenState.ErrorState(context.getString(R.string.authentication_unexpected_error))
        }
    }
}
