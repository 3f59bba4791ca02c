/*
 * Holds observable send-code screen state with no logic of its own. loading starts false, and
 * message, state, countdown, code and resendEnabled are SingleLiveEvent2 streams.
 */
package app.verification

import androidx.lifecycle.MutableLiveData
import app.core.livedata.SingleLiveEvent2
import auth.otp.SendOtpResult
import validation.ViewModelBase

class SendCodeViewModel : ViewModelBase() {
    val loading = MutableLiveData(false)
    val message = SingleLiveEvent2<String>()
    val state = SingleLiveEvent2<SendCodeState>()
    /**
     * Here countdown is Boolean, code is Long and resendEnabled is String, so observers must use
     * these types.
     */
    val countdown = SingleLiveEvent2<Boolean>()
    val code = SingleLiveEvent2<Long>()
    val resendEnabled = SingleLiveEvent2<String>()

    /**
     * Idle, Sending, Loading, Empty, Invalid, Cancelled and Completed carry no data. The error
     * state wraps a SendOtpResult, and the validated state holds a token.
     */
    sealed class SendCodeState {
        object Idle : SendCodeState()
        object Sending : SendCodeState()
        object Loading : SendCodeState()
        object Empty : SendCodeState()
        object Invalid : SendCodeState()
        data class SendCodeError(val error: SendOtpResult) : SendCodeState()
        // Success carries a resend flag, an optional title and accessibility text; title is its
        // only nullable field.
        data class SendCodeSuccess(
            val resend: Boolean,
            val title: String?,
            val textForAccessibility: String
        ) : SendCodeState()

        data class CodeValidatedSend(val token: String) : SendCodeState()
        object Cancelled : SendCodeState()
        object Completed : SendCodeState()
    }
}
