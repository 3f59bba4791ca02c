/*
 * Sealed set of login requests, each carrying the navigator and calling fragment a handler needs;
 * only InitAction lets both be null, while the phone and email validations require them.
 */
package app.credential

import androidx.fragment.app.Fragment
import app.contact.PhoneExternalIdentity
import navigation.FragmentNavigator
import payment.navigation.UserProfileAction

sealed class LoginAction {

    data class InitAction(
        val origin: UserProfileAction = UserProfileAction.Default,
        val navigationController: FragmentNavigator? = null,
        val fragmentCaller: Fragment? = null
    ) : LoginAction()

    /**
     * Phone is optional here and defaults to null, whereas ValidateEmailOtpCode requires its
     * email.
     */
    data class ValidateNewPhone(
        val origin: UserProfileAction = UserProfileAction.Default,
        val phone: PhoneExternalIdentity? = null,
        val navigationController: FragmentNavigator,
        val fragmentCaller: Fragment
    ) : LoginAction()

    data class ValidateEmailOtpCode(
        val email: String,
        val navigationController: FragmentNavigator,
        val fragmentCaller: Fragment
    ) : LoginAction()

}
