/*
 * Holds observable OTP screen state and has no logic of its own. state starts as true, and
 * message, loading, countdown, code and resendEnabled are SingleLiveEvent2 streams.
 */
package app.verification

import androidx.lifecycle.MutableLiveData
import app.core.livedata.SingleLiveEvent2
import auth.otp.SendOtpResult
import validation.ViewModelBase

class OtpViewModel : ViewModelBase() {
    val state = MutableLiveData(true)
    val message = SingleLiveEvent2<String>()
    val loading = SingleLiveEvent2<OtpState>()
    val countdown = SingleLiveEvent2<Long>()
    val code = SingleLiveEvent2<String>()
    val resendEnabled = SingleLiveEvent2<Boolean>()

    /**
     * Emitted on the loading stream. It covers progress, an error wrapping SendOtpResult, a sent
     * code with a resend flag and accessibility text, a validated token, and cancel, timeout and
     * completion.
     */
    sealed class OtpState {
        object Loading : OtpState()
        object Verifying : OtpState()
        object Resending : OtpState()
        data class OtpError(val error: SendOtpResult) : OtpState()
        data class OtpSent(val resend: Boolean, val textForAccessibility: String) : OtpState()
        data class CodeValidated(val token: String) : OtpState()
        object Cancelled : OtpState()
        object Timeout : OtpState()
        object Completed : OtpState()
    }
}
