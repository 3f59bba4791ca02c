/*
 * Closed set of OTP screen actions: a start action with recreation flag and origin, and phone and
 * email validations each carrying navigator and calling fragment.
 */
package contact.list

import androidx.fragment.app.Fragment
import navigation.FragmentNavigator
import payment.navigation.VerificationTarget

sealed class OtpAction {
    data class InitAction(
        val isRecreatingView: Boolean,
        val origin: VerificationTarget
    ) : OtpAction()

    data class ValidatePhoneOtpCode(
        val navigationController: FragmentNavigator,
        val fragmentCaller: Fragment
    ) : OtpAction()

    data class ValidateEmailOtpCode(
        val navigationController: FragmentNavigator,
        val fragmentCaller: Fragment
    ) : OtpAction()
}
