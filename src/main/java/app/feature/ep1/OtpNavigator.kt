/*
 * Pushes and pops the one-time-password screens on the FragmentNavigator given to start. Each show
 * method builds its fragment with that fragment's factory, then replaces the caller's fragment
 * with a slide transition, adds the change to the back stack and tags it with the new fragment's
 * qualified class name. The fixedStackName flag is the only state the methods share. stackNameFor
 * reads it to pick the name that every push passes as transitionName and that navigateBackToEmail
 * pops up to. The flag stays false until start sets it.
 */
package app.feature.ep1

import androidx.fragment.app.Fragment
import br.com.miretec.onetimepassword.view.OtpEmailFragment
import br.com.miretec.onetimepassword.view.OtpInputCodeEmailFragment
import br.com.miretec.onetimepassword.view.OtpInputCodePhoneFragment
import br.com.miretec.onetimepassword.view.OtpPhoneFragment
import app.ui.getPreviousFragmentName
import auth.otp.OtpBehavior
import auth.otp.OtpCredential
import auth.otp.OtpEventListener
import auth.otp.PreConditionChallenge
import auth.otp.SignInFlow
import error.logging.ErrorLogger
import navigation.FragmentNavigator
import navigation.Navigator2
import navigation3.NavigationHost

/**
 * Builds OtpScreens on NavigationHost. Its withFragment hands each block the caller as a non-null
 * Fragment, and its inherited navigationController runs the fragment transactions.
 */
class OtpNavigator(commonErrorLogger: ErrorLogger) : NavigationHost(commonErrorLogger), OtpScreens {

    /**
     * Set on each start call; false ties stack names to the previous fragment, and true pins them
     * to the fixed OTP name.
     */
    private var fixedStackName = false

    override fun start(navigationController: FragmentNavigator, fixedStackName: Boolean) {
        // Stored before delegating to the base start, so every later stackNameFor call sees the
        // caller's choice.
        this.fixedStackName = fixedStackName
        start(navigationController)
    }

    /**
     * Opens the phone entry screen, passing the listener, flow label and optional challenge into
     * OtpPhoneFragment.create.
     */
    override fun showPhoneInput(
        listener: OtpEventListener?,
        phoneSecurityLabel: SignInFlow,
        caller: Fragment?,
        stackName: String?,
        preConditionChallenge: PreConditionChallenge?
    ) = withFragment(caller) { fragment ->
        val newFragment = OtpPhoneFragment.create(listener, phoneSecurityLabel, preConditionChallenge)
        // Tagging by class name means this entry is found under OtpPhoneFragment's qualified name;
        // every show method repeats this push with only the fragment changed.
        navigationController.replaceFragment(
            currentFragment = fragment,
            fragment = newFragment,
            transition = Navigator2.TransitionType.SLIDE,
            addToBackStack = true,
            transitionName = stackNameFor(fragment),
            tag = newFragment::class.qualifiedName,
            allowLoss = false
        )
    }

    /**
     * Pops up to the entry named by stackNameFor, which is the name the show methods pass as
     * transitionName. With fixedStackName true it therefore targets "OTP_STACK_NAME" whatever the
     * caller.
     */
    override fun navigateBackToEmail(fragment: Fragment?) = withFragment(fragment) { fragment ->
        navigationController.popBackStack(
            currentFragment = fragment,
            popUpToTag = stackNameFor(fragment)
        )
    }

    /**
     * Removes only the caller's own screen; no stack name is involved.
     */
    override fun popFragment(fragment: Fragment?) = withFragment(fragment) { fragment ->
        navigationController.popCurrent(fragment)
    }

    override fun showEmailOtp(
        listener: OtpEventListener?,
        caller: Fragment?
    ) = withFragment(caller) { fragment ->
        val newFragment = OtpEmailFragment.newInstance(listener)
        navigationController.replaceFragment(
            currentFragment = fragment,
            fragment = newFragment,
            transition = Navigator2.TransitionType.SLIDE,
            addToBackStack = true,
            transitionName = stackNameFor(fragment),
            tag = newFragment::class.qualifiedName,
            allowLoss = false
        )
    }

    /**
     * Email code screen; the credential and behavior reach the fragment unchanged, and the
     * listener is passed as otpFlowEventNotifier.
     */
    override fun showEmailCodeInput(
        listener: OtpEventListener?,
        otpCredential: OtpCredential.EmailCredential,
        behavior: OtpBehavior,
        fragment: Fragment?
    ) = withFragment(fragment) { fragment ->
        val newFragment = OtpInputCodeEmailFragment.create(
            otpFlowEventNotifier = listener,
            otpCredential = otpCredential,
            behavior = behavior
        )
        navigationController.replaceFragment(
            currentFragment = fragment,
            fragment = newFragment,
            transition = Navigator2.TransitionType.SLIDE,
            addToBackStack = true,
            transitionName = stackNameFor(fragment),
            tag = newFragment::class.qualifiedName,
            allowLoss = false
        )
    }

    /**
     * SMS code screen, built the same way as the email one but with OtpInputCodePhoneFragment.
     */
    override fun showPhoneCodeInput(
        listener: OtpEventListener?,
        otpCredential: OtpCredential.SmsCredential,
        behavior: OtpBehavior,
        fragment: Fragment?
    ) = withFragment(fragment) { fragment ->
        val newFragment = OtpInputCodePhoneFragment.create(
            otpFlowEventNotifier = listener,
            otpCredential = otpCredential,
            behavior = behavior
        )
        navigationController.replaceFragment(
            currentFragment = fragment,
            fragment = newFragment,
            transition = Navigator2.TransitionType.SLIDE,
            addToBackStack = true,
            transitionName = stackNameFor(fragment),
            tag = newFragment::class.qualifiedName,
            allowLoss = false
        )
    }

    /**
     * Reuses OtpInputCodePhoneFragment from showPhoneCodeInput; the only difference is the
     * credential subtype, WhatsAppCredential instead of SmsCredential.
     */
    override fun showPhoneCodeAltInput(
        listener: OtpEventListener?,
        otpCredential: OtpCredential.WhatsAppCredential,
        behavior: OtpBehavior,
        fragment: Fragment?
    ) = withFragment(fragment) { fragment ->
        val newFragment = OtpInputCodePhoneFragment.create(
            otpFlowEventNotifier = listener,
            otpCredential = otpCredential,
            behavior = behavior
        )
        navigationController.replaceFragment(
            currentFragment = fragment,
            fragment = newFragment,
            transition = Navigator2.TransitionType.SLIDE,
            addToBackStack = true,
            transitionName = stackNameFor(fragment),
            tag = newFragment::class.qualifiedName,
            allowLoss = false
        )
    }

    // Fixed OTP stack, else the previous fragment's name when there is one.
    private fun stackNameFor(caller: Fragment) =
        when (fixedStackName) {
            true -> "OTP_STACK_NAME"
            // Example: with the flag false and no previous fragment name, the null falls back to
            // "OTP_STACK_NAME"; if the previous fragment's name is "Login", that name is used
            // instead.
            false -> caller.getPreviousFragmentName() ?: "OTP_STACK_NAME"
        }
}
