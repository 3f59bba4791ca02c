/*
 * Abstract base for screens where a code is typed into six digit fields. It gives subclasses
 * helpers to lock and unlock the fields, run a resend countdown, show success and error snackbars
 * and pass results to otpCoordinator. The injected lateinit members and the protected input must
 * be set before these helpers run. Back presses and triggerResend both go through one throttled
 * runner that opens the phone screen. The countdown is replaced on each start and finished when
 * the view is destroyed, and its callbacks check isAdded before they touch views.
 */
package br.com.miretec.onetimepassword.view

import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import br.com.miretec.core.base.BaseFragment
import app.databinding12.FormBinding as OtpInputCodeFragmentBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import app.feature.ep1.OtpFlowController2 as OtpCoordinator
import app.coroutines.throttleFirst
import dispatchers.DispatcherProvider
import app.forms.PinInputController
import java.util.concurrent.TimeUnit
import auth.otp.OtpBehavior
import auth.otp.OtpEventListener
import auth.otp.OtpTarget
import auth.otp.SendOtpResult
import auth.otp.VerificationEvent
import app.resources.ids8.ColorIds
import app.resources.ids8.DimenIds
import app.resources.ids8.OtpStrings
import authentication.AuthenticationRemoteConfigService
import ui.snackbar.SnackBarView
import otp.util.OtpTimerManager
import app.navigation11.BackHandlers
import app.ui.pxToDp
import views.dimensionPixelSize
import app.ui.attrs.hideKeyboardInFragment
import app.ui.attrs.showKeyboard

abstract class OtpInputCodeBaseFragment : BaseFragment() {

    private val backHandlers = BackHandlers

    protected lateinit var input: PinInputController

    lateinit var otpCoordinator: OtpCoordinator

    lateinit var dependency: AuthenticationRemoteConfigService

    lateinit var dispatcherProvider: DispatcherProvider

    protected var otpFlowEventNotifier: OtpEventListener? = null

    /**
     * Its blockedAccountMessageType chooses the blocked-account message in showFailureMessage.
     */
    protected var inputState: OtpBehavior = OtpBehavior()

    protected val binding by viewBinding { OtpInputCodeFragmentBinding.inflate(layoutInflater) }

    /**
     * Only startResendTimer replaces it, and any running instance is finished first.
     */
    protected var resendTimer: OtpTimerManager? = null
        private set
    /**
     * isEnabled2 and triggerResend share this runner, so both go through the same throttleFirst
     * with a 5000 ms window on the fragment's lifecycleScope.
     */
    private val resendRunner: (Fragment) -> Unit = throttleFirst(5000L, lifecycleScope) { fragment ->
        otpCoordinator.showPhoneScreen(fragment)
    }

    override fun isEnabled2(): Boolean {
        hideKeyboardInFragment()
        resendRunner(this)
        return true
    }

    override fun isBackEnabled(): Boolean = backHandlers.isBackEnabled()

    override fun isCloseEnabled(): Boolean = backHandlers.isCloseEnabled()

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the countdown so its callbacks stop driving this view, and then reports the resend
        // event to the listener.
        resendTimer?.finishTimer()
        otpFlowEventNotifier?.onEvent(VerificationEvent.ResendPhoneOtp)
    }

    override fun onStop() {
        super.onStop()
        otpFlowEventNotifier?.onEvent(VerificationEvent.SendEmailCancelled)
    }

    /**
     * The keyboard is shown first, then the first digit field requests focus.
     */
    protected fun focusFirstDigit() {
        binding.firstDigitInput.showKeyboard()
        binding.firstDigitInput.requestFocus()
    }

    /**
     * After a top error snackbar anchored to the root, the digits are cleared and marked as
     * errors, and the keyboard is opened again on the first digit.
     */
    protected fun showWrongCode() {
        otpFlowEventNotifier?.onEvent(VerificationEvent.ChangeEmailDismissed)
        SnackBarView.show(
            context = requireContext(),
            message = getString(OtpStrings.otp_wrong_code_message),
            anchor = binding.root,
            type = SnackBarView.SnackBarType.ERROR,
            gravity = Gravity.TOP
        )
        clearInputs()
        binding.firstDigitInput.showKeyboard()
    }

    private fun clearInputs() {
        input.clearAll()
        input.showErrors()
    }

    /**
     * All six digit fields are switched together, so the input is either fully editable or fully
     * locked.
     */
    protected fun setInputsEnabled(enabled: Boolean) {
        binding.secondDigit.isEnabled = enabled
        binding.fourthDigit.isEnabled = enabled
        binding.sixthDigit.isEnabled = enabled
        binding.thirdDigit.isEnabled = enabled
        binding.firstDigit.isEnabled = enabled
        binding.fifthDigit.isEnabled = enabled
    }

    /**
     * Hides the button's loading state and disables it, but leaves the digit fields' enabled state
     * as it is.
     */
    protected fun showResendButton() {
        binding.didNotReceiveCodeButton.isVisible = true
        binding.submitButton.isEnabled = false
        binding.submitButton.isLoading = false
    }

    /**
     * Disables all digit fields while the button shows loading, the mirror of showResendButton.
     */
    protected fun showResendLoading() {
        binding.didNotReceiveCodeButton.isVisible = false
        binding.submitButton.isEnabled = true
        binding.submitButton.isLoading = true
        setInputsEnabled(false)
    }

    protected fun triggerResend() {
        hideKeyboardInFragment()
        resendRunner(this)
    }

    protected fun onTokenValidated(token: String) {
        hideKeyboardInFragment()
        // The digits are cleared before navigating, so the field is empty if this screen is shown
        // again.
        input.clearAll()
        otpCoordinator.showOtpForEmail(this, token)
    }

    protected fun invalidateInput() {
        input.clearErrors()
    }

    protected fun startResendTimer(expirationTimeInSeconds: Long) {
        val disabledColor = ContextCompat.getColor(requireContext(), ColorIds.SECONDARY_COLOR)
        binding.didNotReceiveCodeButton.setTextColor(disabledColor)
        binding.submitButton.isEnabled = false

        // For example, 60 seconds becomes 60000 ms for the timer manager.
        val expirationInMillis = TimeUnit.SECONDS.toMillis(expirationTimeInSeconds)
        // The old timer is finished first, so two countdowns never write the button text at the
        // same time.
        resendTimer?.finishTimer()
        // Receives enableResendButton and setTimerText as its callbacks.
        resendTimer = OtpTimerManager(
            0,
            expirationInMillis,
            ::enableResendButton,
            { time -> setTimerText(time) }
        )
    }

    protected fun enableResendButton() {
        // Returns early once the fragment is detached, because requireContext and getString would
        // fail there.
        if (!isAdded || context == null) return
        // Announces the resend label so screen-reader users learn the action is available again.
        binding.didNotReceiveCodeButton.announceForAccessibility(getString(OtpStrings.otp_resend_code_label))
        val enabledColor = ContextCompat.getColor(requireContext(), ColorIds.PRIMARY_COLOR)
        binding.didNotReceiveCodeButton.setTextColor(enabledColor)
        binding.didNotReceiveCodeButton.text = getString(OtpStrings.otp_resend_code_label)
        binding.didNotReceiveCodeButton.isEnabled = true
    }

    protected fun showResendSuccess() {
        SnackBarView.show(
            context = requireContext(),
            message = getString(OtpStrings.otp_resend_code_success),
            anchor = binding.root,
            type = SnackBarView.SnackBarType.SUCCESS,
            gravity = Gravity.TOP
        )
    }

    /**
     * The keyboard is hidden and the message shown before the coordinator receives the failure.
     */
    protected fun handleFailure(failure: SendOtpResult) {
        hideKeyboardInFragment()
        showFailureMessage(failure)
        otpCoordinator.showOtpResult(this, failure)
    }

    protected fun setFirstDigitDescription(firstDigitDescription: String) {
        binding.firstDigitInput.run {
            contentDescription = firstDigitDescription
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        }
    }

    private fun showFailureMessage(failure: SendOtpResult) {
        // A blocked account gets a message chosen by OtpTarget, and every other result gets the
        // generic error.
        val failureMessage = when (failure) {
            is SendOtpResult.SendOtpBlockedAccountError -> {
                // Used as an expression with no else, so each OtpTarget value needs its own
                // branch.
                when (inputState.blockedAccountMessageType) {
                    OtpTarget.AUTH -> getString(OtpStrings.otp_blocked_account_auth_message)
                    OtpTarget.PROFILE -> getString(OtpStrings.otp_blocked_account_profile_message)
                }
            }
            else -> getString(OtpStrings.otp_generic_error_message)
        }

        // Unlike the other snackbars, this one has a 3000 ms duration and a bottom margin from the
        // card padding converted from px to dp.
        SnackBarView(requireContext()).apply {
            duration = 3000L
            message = failureMessage
            type = SnackBarView.SnackBarType.ERROR
            anchor = binding.root
            marginBottom = dimensionPixelSize(DimenIds.CARD_PADDING).pxToDp()
            gravity = Gravity.TOP
        }.show()
    }

    private fun setTimerText(s: String) {
        // Each tick formats the remaining time into the resend label and keeps the button disabled
        // until enableResendButton runs.
        if (isAdded && context != null) {
            binding.didNotReceiveCodeButton.run {
                text = getString(OtpStrings.otp_resend_code_timer, s)
                isEnabled = false
            }
        }
    }
}
