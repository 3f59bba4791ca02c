/*
 * Opens each authentication screen and hands finished steps to the OTP flow, building on
 * BaseFragmentRouter. Every method passes its fragment through withFragment and does its work
 * inside that block. Screen methods create the target fragment, attach the same coordinator with
 * setCoordinator, and then swap it in through navigationController. The two completion methods
 * pass coordinator, navigationController and fragment to otpProvider instead. navigationController
 * is the value assigned by setNavigationController3, and every later call uses that controller.
 */
package app.authentication.coordinator

import androidx.fragment.app.Fragment
import authentication2.ChallengeType
import authentication2.EmailChallengeFragmentArgs
import authentication2.NameFragmentArgs
import br.com.miretec.authentication.internal.view.AccountAccessBlockedFragment
import br.com.miretec.authentication.internal.view.AuthenticationEmailChallengeFragment
import br.com.miretec.authentication.internal.view.AuthenticationFacebookFragment
import br.com.miretec.authentication.internal.view.AuthenticationNameFragment
import br.com.miretec.authentication.internal.view.AuthenticationPhoneFragment
import error.logging.ErrorLogger
import navigation.FragmentNavigator
import navigation.Navigator
import app.merchant.inject.OtpProvider
import login.navigation.BaseFragmentRouter

/**
 * commonErrorLogger is only forwarded to BaseFragmentRouter; otpProvider is kept for the two
 * completion callbacks.
 */
class AuthNavigatorImpl(
    commonErrorLogger: ErrorLogger,
    private val otpProvider: OtpProvider,
) : BaseFragmentRouter(commonErrorLogger), AuthNavigator {

    /**
     * Always opens the challenge with ChallengeType.NEW_LOGIN_SUGGESTION; no other challenge type
     * can be reached through this navigator.
     */
    override fun openEmailChallenge(fragment: Fragment?, coordinator: AuthCoordinator) =
        withFragment(fragment) { fragment ->
            val state = AuthenticationEmailChallengeFragment.newInstance(
                EmailChallengeFragmentArgs(ChallengeType.NEW_LOGIN_SUGGESTION)
            ).apply {
                // The coordinator is attached before the fragment reaches navigationController,
                // and every screen built in this class gets it the same way.
                setCoordinator(coordinator)
            }
            // The positional flags match those of the other replaceFragment calls here. Keep them in
            // step, or one screen will animate or stack differently.
            navigationController.replaceFragment(
                fragment,
                state,
                Navigator.TransitionType.SLIDE,
                true,
                "FACEBOOK_STACK_NAME",
                null,
                false,
            )
        }

    /**
     * Delegates to otpProvider.startVerify, while onSecondaryFragmentCompleted uses startNewOtp;
     * this router pushes no screen of its own in either case.
     */
    override fun onPrimaryFragmentCompleted(fragment: Fragment?, coordinator: AuthCoordinator) =
        withFragment(fragment) { fragment ->
            otpProvider.startVerify(
                coordinator,
                navigationController,
                fragment
            )
        }

    /**
     * isLastScreen is passed unchanged into NameFragmentArgs, and this router does not branch on
     * it.
     */
    override fun openNameScreen(
        isLastScreen: Boolean,
        fragment: Fragment?,
        coordinator: AuthCoordinator
    ) = withFragment(fragment) { fragment ->
        val state = AuthenticationNameFragment.newInstance(NameFragmentArgs(isLastScreen)).apply {
            setCoordinator(coordinator)
        }
        navigationController.replaceFragment(
            fragment,
            state,
            Navigator.TransitionType.SLIDE,
            true,
            "FACEBOOK_STACK_NAME",
            null,
            false,
        )
    }

    /**
     * Stores the controller in the inherited navigationController that all navigation methods here
     * read.
     */
    override fun setNavigationController3(navigationController: FragmentNavigator) {
        this.navigationController = navigationController
    }

    /**
     * Unlike the other screens, the Facebook screen is added with addFragment instead of replacing
     * the current one. Only its transitionName is set, to the same stack name the replace calls
     * use.
     */
    override fun openFacebookLogin(fragment: Fragment?, coordinator: AuthCoordinator) {
        withFragment(fragment) { fragment ->
            val state = AuthenticationFacebookFragment.newInstance().apply {
                setCoordinator(coordinator)
            }
            navigationController.addFragment(
                fragment,
                state,
                transitionName = "FACEBOOK_STACK_NAME",
            )
        }
    }

    override fun openPhoneScreen(fragment: Fragment?, coordinator: AuthCoordinator) =
        withFragment(fragment) { fragment ->
            val state = AuthenticationPhoneFragment.newInstance().apply {
                setCoordinator(coordinator)
            }
            navigationController.replaceFragment(
                fragment,
                state,
                Navigator.TransitionType.SLIDE,
                true,
                "FACEBOOK_STACK_NAME",
                null,
                false,
            )
        }

    /**
     * Uses the same replace call and stack name as the phone and name screens.
     */
    override fun openAccountBlocked(fragment: Fragment?, coordinator: AuthCoordinator) {
        withFragment(fragment) { fragment ->
            val state = AccountAccessBlockedFragment.newInstance().apply {
                setCoordinator(coordinator)
            }
            navigationController.replaceFragment(
                fragment,
                state,
                Navigator.TransitionType.SLIDE,
                true,
                "FACEBOOK_STACK_NAME",
                null,
                false,
            )
        }
    }

    /**
     * startNewOtp receives the same three arguments that startVerify gets in
     * onPrimaryFragmentCompleted.
     */
    override fun onSecondaryFragmentCompleted(fragment: Fragment?, coordinator: AuthCoordinator) =
        withFragment(fragment) { fragment ->
            otpProvider.startNewOtp(
                coordinator,
                navigationController,
                fragment
            )
        }
}
