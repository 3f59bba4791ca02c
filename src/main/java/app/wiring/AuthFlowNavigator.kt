/*
 * Routes each authentication step to its screen. Login, signup and recovery hand the caller
 * fragment, the coordinator and the navigation controller to OtpProvider's startVerify,
 * startNewOtp and startResend. The other six steps each build their fragment, give it the
 * coordinator and have the navigation controller replace the caller with it. Every step runs
 * inside withFragment with the caller as target. All six replacements use the same slide
 * transition, flags and "EMAIL_STACK_NAME" tag. Every step reads the shared navigationController
 * field, so attachNavigationController has to run before any show method.
 */
package app.wiring

import androidx.fragment.app.Fragment
import app.merchant.inject.OtpProvider
import authentication2.ChallengeType
import authentication2.EmailChallengeFragmentArgs
import authentication2.NameFragmentArgs
import br.com.miretec.authentication.internal.view.AccountAccessBlockedFragment
import br.com.miretec.authentication.internal.view.AuthenticationCompletePhoneFragment
import br.com.miretec.authentication.internal.view.AuthenticationEmailChallengeFragment
import br.com.miretec.authentication.internal.view.AuthenticationEmailFragment
import br.com.miretec.authentication.internal.view.AuthenticationNameFragment
import br.com.miretec.authentication.internal.view.AuthenticationPhoneFragment
import error.logging.ErrorLogger
import login.navigation.BaseFragmentRouter
import navigation.FragmentNavigator
import navigation.Navigator2

/**
 * [AuthNavigation] that starts the OTP screens through [OtpProvider] and pushes the other
 * authentication screens onto the email stack.
 */
class AuthFlowNavigator(
    private val otpProvider: OtpProvider,
    commonErrorLogger: ErrorLogger
) : BaseFragmentRouter(commonErrorLogger), AuthNavigation {

    /**
     * Stores the controller in the navigationController property inherited from
     * BaseFragmentRouter. Every show method reads it at call time, so attaching another controller
     * redirects later steps without rebuilding this navigator.
     */
    override fun attachNavigationController(navigationController: FragmentNavigator) {
        this.navigationController = navigationController
    }

    /**
     * Login starts OtpProvider's verify flow, passing on the coordinator and the current
     * controller.
     */
    override fun showLoginStep(fragment: Fragment?, coordinator: AuthStepCoordinator) {
        withFragment(fragment) { target ->
            otpProvider.startVerify(
                coordinator = coordinator,
                navigationController = navigationController,
                fragmentCaller = target
            )
        }
    }

    /**
     * Signup differs from login only in calling startNewOtp instead of startVerify.
     */
    override fun showSignupStep(fragment: Fragment?, coordinator: AuthStepCoordinator) {
        withFragment(fragment) { target ->
            otpProvider.startNewOtp(
                coordinator = coordinator,
                navigationController = navigationController,
                fragmentCaller = target
            )
        }
    }

    override fun showRecoveryStep(fragment: Fragment?, coordinator: AuthStepCoordinator) {
        // Uses startResend; the coordinator is passed on so it receives the OTP step's
        // results.
        withFragment(fragment) { target ->
            otpProvider.startResend(
                coordinator = coordinator,
                navigationController = navigationController,
                fragmentCaller = target
            )
        }
    }

    /**
     * isLastScreen is the only caller value forwarded into a screen. It is wrapped in
     * NameFragmentArgs, and the rest of the navigation matches the other five screen steps.
     */
    override fun showNameStep(isLastScreen: Boolean, fragment: Fragment?, coordinator: AuthStepCoordinator) {
        withFragment(fragment) { target ->
            val state = AuthenticationNameFragment.newInstance(NameFragmentArgs(isLastScreen)).apply {
                // The coordinator is set on the new instance before replaceFragment receives it,
                // so the screen already holds it when it is shown.
                setCoordinator(coordinator)
            }
            // Replaces the caller with the new screen using a slide transition and the shared
            // "EMAIL_STACK_NAME" tag. The true, null and false arguments are repeated unchanged in
            // every screen step.
            navigationController.replaceFragment(
                target,
                state,
                Navigator2.TransitionType.SLIDE,
                true,
                "EMAIL_STACK_NAME",
                null,
                false
            )
        }
    }

    override fun showEmailStep(fragment: Fragment?, coordinator: AuthStepCoordinator) {
        withFragment(fragment) { target ->
            val state = AuthenticationEmailFragment.newInstance().apply { setCoordinator(coordinator) }
            navigationController.replaceFragment(
                target,
                state,
                Navigator2.TransitionType.SLIDE,
                true,
                "EMAIL_STACK_NAME",
                null,
                false
            )
        }
    }

    /**
     * The challenge type is fixed to NEW_LOGIN_SUGGESTION, so every caller of this step gets the
     * same challenge variant.
     */
    override fun showEmailChallenge(fragment: Fragment?, coordinator: AuthStepCoordinator) {
        withFragment(fragment) { target ->
            val state = AuthenticationEmailChallengeFragment.newInstance(
                EmailChallengeFragmentArgs(ChallengeType.NEW_LOGIN_SUGGESTION)
            ).apply { setCoordinator(coordinator) }
            navigationController.replaceFragment(
                target,
                state,
                Navigator2.TransitionType.SLIDE,
                true,
                "EMAIL_STACK_NAME",
                null,
                false
            )
        }
    }

    override fun showPhoneStep(fragment: Fragment?, coordinator: AuthStepCoordinator) {
        withFragment(fragment) { target ->
            val state = AuthenticationPhoneFragment.newInstance().apply {
                setCoordinator(coordinator)
            }
            navigationController.replaceFragment(
                target,
                state,
                Navigator2.TransitionType.SLIDE,
                true,
                "EMAIL_STACK_NAME",
                null,
                false
            )
        }
    }

    override fun showCompletePhoneStep(fragment: Fragment?, coordinator: AuthStepCoordinator) {
        withFragment(fragment) { target ->
            val state = AuthenticationCompletePhoneFragment.newInstance().apply {
                setCoordinator(coordinator)
            }
            navigationController.replaceFragment(
                target,
                state,
                Navigator2.TransitionType.SLIDE,
                true,
                "EMAIL_STACK_NAME",
                null,
                false
            )
        }
    }

    /**
     * The blocked screen uses the same tag and transition as the sign-up screens, so it is
     * replaced in exactly the same way.
     */
    override fun showAccountBlocked(fragment: Fragment?, coordinator: AuthStepCoordinator) {
        withFragment(fragment) { target ->
            val state = AccountAccessBlockedFragment.newInstance().apply {
                setCoordinator(coordinator)
            }
            navigationController.replaceFragment(
                target,
                state,
                Navigator2.TransitionType.SLIDE,
                true,
                "EMAIL_STACK_NAME",
                null,
                false
            )
        }
    }
}
