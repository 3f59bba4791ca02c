/*
 * Shows each authentication screen by building its fragment, handing it the coordinator and
 * passing it to the bound FragmentNavigator relative to the host fragment. Every show method reads
 * the navigationController that bindNavigationController stores, so binding comes first, and the
 * navigator bound last is the one used. The Google login goes through addFragment. The blocked,
 * name, email-challenge and phone screens go through replaceFragment with a slide and the shared
 * "GOOGLE_STACK_NAME" name. The two OTP steps are left to the OtpProvider.
 */
package authentication.google.navigation

import androidx.fragment.app.Fragment
import app.merchant.inject.OtpProvider
import authentication2.ChallengeType
import authentication2.EmailChallengeFragmentArgs
import authentication2.NameFragmentArgs
import br.com.miretec.authentication.internal.view.AccountAccessBlockedFragment
import br.com.miretec.authentication.internal.view.AuthenticationEmailChallengeFragment
import br.com.miretec.authentication.internal.view.AuthenticationGoogleFragment
import br.com.miretec.authentication.internal.view.AuthenticationNameFragment
import br.com.miretec.authentication.internal.view.AuthenticationPhoneFragment
import error.logging.ErrorLogger
import login.navigation.BaseFragmentRouter
import navigation.FragmentNavigator
import navigation.Navigator

class AuthenticationNavigator(
    commonErrorLogger: ErrorLogger,
    private val otpProvider: OtpProvider
) : BaseFragmentRouter(commonErrorLogger), AuthenticationNavigation {

    /**
     * Stores the navigator in the field inherited from BaseFragmentRouter; binding again changes
     * the target of every later show call.
     */
    override fun bindNavigationController(navigationController: FragmentNavigator) {
        this.navigationController = navigationController
    }

    /**
     * Uses addFragment rather than replaceFragment, so this first step takes the add path and
     * passes only the shared transition name.
     */
    override fun showGoogleLogin(fragment: Fragment?, coordinator: AuthenticationCoordinator) {
        withFragment(fragment) { fragmentCompat ->
            AuthenticationGoogleFragment.newInstance().apply {
                setCoordinator(coordinator)
            }.let { state ->
                navigationController.addFragment(fragmentCompat, state, transitionName = "GOOGLE_STACK_NAME")
            }
        }
    }

    /**
     * setCoordinator runs in apply before the fragment reaches the navigator, so the screen holds
     * its coordinator from the moment it is handed over. The qualified class name is passed after
     * the shared stack name.
     */
    override fun showAccountBlocked(fragment: Fragment?, coordinator: AuthenticationCoordinator) {
        withFragment(fragment) { fragmentCompat ->
            AccountAccessBlockedFragment.newInstance().apply {
                setCoordinator(coordinator)
            }.let { state ->
                navigationController.replaceFragment(
                    fragmentCompat,
                    state,
                    Navigator.TransitionType.SLIDE,
                    true,
                    "GOOGLE_STACK_NAME",
                    AccountAccessBlockedFragment::class.qualifiedName,
                    false
                )
            }
        }
    }

    /**
     * isLastScreen reaches the fragment only inside NameFragmentArgs. Unlike the other replaced
     * screens, this call passes null where they pass their qualified class name.
     */
    override fun showNameInput(isLastScreen: Boolean, fragment: Fragment?, coordinator: AuthenticationCoordinator) {
        withFragment(fragment) { fragmentCompat ->
            NameFragmentArgs(isLastScreen).run {
                AuthenticationNameFragment.newInstance(this@run)
            }.apply {
                setCoordinator(coordinator)
            }.let { state ->
                navigationController.replaceFragment(
                    fragmentCompat,
                    state,
                    Navigator.TransitionType.SLIDE,
                    true,
                    "GOOGLE_STACK_NAME",
                    null,
                    false
                )
            }
        }
    }

    /**
     * The challenge type is fixed to NEW_LOGIN_SUGGESTION, so every email challenge opened through
     * this method uses that type whatever the caller wants.
     */
    override fun showEmailChallenge(fragment: Fragment?, coordinator: AuthenticationCoordinator) {
        withFragment(fragment) { fragmentCompat ->
            EmailChallengeFragmentArgs(challengeType = ChallengeType.NEW_LOGIN_SUGGESTION).run {
                AuthenticationEmailChallengeFragment.newInstance(this@run)
            }.apply {
                setCoordinator(coordinator)
            }.let { state ->
                navigationController.replaceFragment(
                    fragmentCompat,
                    state,
                    Navigator.TransitionType.SLIDE,
                    true,
                    "GOOGLE_STACK_NAME",
                    AuthenticationEmailChallengeFragment::class.qualifiedName,
                    false
                )
            }
        }
    }

    /**
     * Takes the same replaceFragment arguments as the blocked and email screens, with
     * AuthenticationPhoneFragment's qualified name as the tag-position argument.
     */
    override fun showPhoneInput(fragment: Fragment?, coordinator: AuthenticationCoordinator) {
        withFragment(fragment) { fragmentCompat ->
            AuthenticationPhoneFragment.newInstance().apply {
                setCoordinator(coordinator)
            }.let { state ->
                navigationController.replaceFragment(
                    fragmentCompat,
                    state,
                    Navigator.TransitionType.SLIDE,
                    true,
                    "GOOGLE_STACK_NAME",
                    AuthenticationPhoneFragment::class.qualifiedName,
                    false
                )
            }
        }
    }

    /**
     * No fragment is built here. startNewOtp receives the coordinator, the bound navigator and the
     * host fragment, and the navigation is left to the OtpProvider.
     */
    override fun openOtpStep(fragment: Fragment?, coordinator: AuthenticationCoordinator) {
        withFragment(fragment) { fragmentCompat ->
            otpProvider.startNewOtp(coordinator, navigationController, fragmentCompat)
        }
    }

    /**
     * Calls startVerify on the same OtpProvider, with the same three arguments that openOtpStep
     * passes to startNewOtp.
     */
    override fun showLoginSuggestion(fragment: Fragment?, coordinator: AuthenticationCoordinator) {
        withFragment(fragment) { fragmentCompat ->
            otpProvider.startVerify(coordinator, navigationController, fragmentCompat)
        }
    }
}
