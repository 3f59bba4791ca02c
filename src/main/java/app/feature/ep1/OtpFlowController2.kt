/*
 * Declares a ScreenConfigurer contract for an OTP flow by phone or email: it opens the phone
 * screen, sends a code to a phone for a given verification step with an optional challenge, and
 * shows the send result.
 */
package app.feature.ep1

import androidx.fragment.app.Fragment
import auth.otp.PhoneVerificationStep
import auth.otp.PreConditionChallenge
import auth.otp.SendOtpResult
import navigation3.ScreenConfigurer

interface OtpFlowController2 : ScreenConfigurer {

    fun showPhoneScreen(caller: Fragment?)

    fun showOtpForPhone(phone: String, caller: Fragment?)

    fun sendOtpToPhone(
        phone: String?,
        ddi: Int?,
        phoneOtpType: PhoneVerificationStep,
        caller: Fragment?,
        preConditionChallenge: PreConditionChallenge?
    )

    fun showOtpResult(caller: Fragment?, result: SendOtpResult)

    fun showOtpForEmail(caller: Fragment?, email: String)
}
