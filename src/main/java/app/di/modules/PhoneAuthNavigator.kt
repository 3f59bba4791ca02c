/*
 * Turns each step of a phone sign-in flow into fragment navigation through a FragmentNavigator.
 * attachNavigationController must be called before any show method runs its body, because every
 * path reads the inherited navigationController. Six methods build a screen and replace the host
 * with it, all using the same transaction arguments. The three step methods instead pass the
 * coordinator, the navigator and the host to otpProvider.
 */
package app.di.modules

import androidx.fragment.app.Fragment
import app.merchant.inject.OtpProvider
import br.com.miretec.authentication.internal.view.AccountAccessBlockedFragment
import br.com.miretec.authentication.internal.view.AuthenticationConfirmEmailFragment
import br.com.miretec.authentication.internal.view.AuthenticationEmailChallengeFragment
import br.com.miretec.authentication.internal.view.AuthenticationEmailFragment
import br.com.miretec.authentication.internal.view.AuthenticationNameFragment
import br.com.miretec.authentication.internal.view.AuthenticationPhoneFragment
import authentication2.ChallengeType
import authentication2.EmailChallengeFragmentArgs
import authentication2.NameFragmentArgs
import error.logging.ErrorLogger
import login.navigation.BaseFragmentRouter
import navigation.FragmentNavigator
import navigation.Navigator

/**
 * Routes the phone-login flow. Each show method resolves a host through withFragment and does
 * nothing else when the lambda is not run. Screens built here are given the same coordinator
 * before they are attached.
 */
class PhoneAuthNavigator(
    private val otpProvider: OtpProvider,
    commonErrorLogger: ErrorLogger
) : BaseFragmentRouter(commonErrorLogger), PhoneAuthenticationNavigator {

    /**
     * Replaces any navigator attached earlier. Every later show call uses the new one, including
     * the calls passed on to otpProvider.
     */
    override fun attachNavigationController(navigationController: FragmentNavigator) {
        this.navigationController = navigationController
    }

    /**
     * Every replaceFragment call in this class passes the same slide transition, true, the
     * PHONE_STACK_NAME string, null and false. Changing these in one method makes that screen
     * differ from the rest of the flow.
     */
    override fun showPhone(fragment: Fragment?, coordinator: AuthCoordinator) {
        withFragment(fragment) { firstHost ->
            val viewState = AuthenticationPhoneFragment.newInstance()
            viewState.setCoordinator(coordinator)
            navigationController.replaceFragment(
                firstHost,
                viewState,
                Navigator.TransitionType.SLIDE,
                true,
                "PHONE_STACK_NAME",
                null,
                false
            )
        }
    }

    override fun showEmail(fragment: Fragment?, coordinator: AuthCoordinator) {
        withFragment(fragment) { firstHost ->
            val viewState = AuthenticationEmailFragment.newInstance(isCompleteEmail = true)
            viewState.setCoordinator(coordinator)

            navigationController.replaceFragment(
                firstHost,
                viewState,
                Navigator.TransitionType.SLIDE,
                true,
                "PHONE_STACK_NAME",
                null,
                false
            )
        }
    }

    override fun showName(fragment: Fragment?, coordinator: AuthCoordinator) {
        withFragment(fragment) { firstHost ->
            val arguments = NameFragmentArgs(isLastScreen = true)
            val viewState = AuthenticationNameFragment.newInstance(arguments)
            viewState.setCoordinator(coordinator)

            navigationController.replaceFragment(
                firstHost,
                viewState,
                Navigator.TransitionType.SLIDE,
                true,
                "PHONE_STACK_NAME",
                null,
                false
            )
        }
    }

    override fun showEmailChallenge(fragment: Fragment?, coordinator: AuthCoordinator) {
        withFragment(fragment) { firstHost ->
            val viewState = AuthenticationEmailChallengeFragment.newInstance(
                EmailChallengeFragmentArgs(challengeType = ChallengeType.REGULAR_PHONE_LOGIN)
            )
            viewState.setCoordinator(coordinator)
            navigationController.replaceFragment(
                firstHost,
                viewState,
                Navigator.TransitionType.SLIDE,
                true,
                "PHONE_STACK_NAME",
                null,
                false
            )
        }
    }

    override fun showConfirmEmail(fragment: Fragment?, coordinator: AuthCoordinator) {
        withFragment(fragment) { firstHost ->
            val viewState = AuthenticationConfirmEmailFragment.newInstance()
            viewState.setCoordinator(coordinator)

            navigationController.replaceFragment(
                firstHost,
                viewState,
                Navigator.TransitionType.SLIDE,
                true,
                "PHONE_STACK_NAME",
                null,
                false
            )
        }
    }

    /**
     * The step methods create no fragment here. They pass firstHost as fragmentCaller, together
     * with the coordinator and the current navigationController, and whatever happens next on
     * screen is left to otpProvider.
     */
    override fun showFirstStep(fragment: Fragment?, coordinator: AuthCoordinator) {
        withFragment(fragment) { firstHost ->
            otpProvider.startResend(coordinator, navigationController, fragmentCaller = firstHost)
        }
    }

    override fun showSecondStep(fragment: Fragment?, coordinator: AuthCoordinator) {
        withFragment(fragment) { firstHost ->
            otpProvider.startVerify(coordinator, navigationController, fragmentCaller = firstHost)
        }
    }

    override fun showThirdStep(fragment: Fragment?, coordinator: AuthCoordinator) {
        withFragment(fragment) { firstHost ->
            otpProvider.startNewOtp(coordinator, navigationController, fragmentCaller = firstHost)
        }
    }

    /**
     * This shares its transaction arguments with showPhone, so the blocked-account screen also
     * uses a slide transition and PHONE_STACK_NAME.
     */
    override fun showAccountBlocked(fragment: Fragment?, coordinator: AuthCoordinator) {
        withFragment(fragment) { firstHost ->
            val viewState = AccountAccessBlockedFragment.newInstance()
            viewState.setCoordinator(coordinator)

            navigationController.replaceFragment(
                firstHost,
                viewState,
                Navigator.TransitionType.SLIDE,
                true,
                "PHONE_STACK_NAME",
                null,
                false
            )
        }
    }
}
