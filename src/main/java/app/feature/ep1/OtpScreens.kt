/*
 * Declares the OTP screen navigation that OtpNavigator implements. start binds a FragmentNavigator
 * and the stack-naming mode. The show methods then push phone, email and code-entry screens, while
 * popFragment and navigateBackToEmail unwind them.
 */
package app.feature.ep1

import androidx.fragment.app.Fragment
import auth.otp.OtpBehavior
import auth.otp.OtpCredential
import auth.otp.OtpEventListener
import auth.otp.PreConditionChallenge
import auth.otp.SignInFlow
import navigation.FragmentNavigator

interface OtpScreens {

    fun start(
        navigationController: FragmentNavigator,
        fixedStackName: Boolean
    )

    /**
     * Only phoneSecurityLabel and caller lack defaults, so a call can pass just those two by name.
     */
    fun showPhoneInput(
        listener: OtpEventListener? = null,
        phoneSecurityLabel: SignInFlow,
        caller: Fragment?,
        stackName: String? = null,
        preConditionChallenge: PreConditionChallenge? = null
    )

    fun popFragment(fragment: Fragment?)

    fun navigateBackToEmail(fragment: Fragment?)

    fun showEmailOtp(listener: OtpEventListener?, caller: Fragment?)

    fun showEmailCodeInput(
        listener: OtpEventListener?,
        otpCredential: OtpCredential.EmailCredential,
        behavior: OtpBehavior,
        fragment: Fragment?
    )

    fun showPhoneCodeInput(
        listener: OtpEventListener?,
        otpCredential: OtpCredential.SmsCredential,
        behavior: OtpBehavior,
        fragment: Fragment?
    )

    /**
     * Alternative phone channel that takes a WhatsAppCredential where showPhoneCodeInput takes an
     * SmsCredential.
     */
    fun showPhoneCodeAltInput(
        listener: OtpEventListener?,
        otpCredential: OtpCredential.WhatsAppCredential,
        behavior: OtpBehavior,
        fragment: Fragment?
    )
}
