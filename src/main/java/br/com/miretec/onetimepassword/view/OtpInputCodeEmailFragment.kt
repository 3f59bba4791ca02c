/*
 * Drives an email one-time-code entry screen: `onCreate` asks the view model to send the code, and
 * `onViewCreated` subscribes to its LiveData streams for messages, loading, hints, countdown,
 * state changes and digit count. The digit-count stream builds the PIN controller and wires the
 * listeners, so `input` only exists once `resendEnabled` has emitted. A completed PIN or a confirm
 * tap goes back to `validateOtpCode`, and the resulting `OtpState` is mapped to snackbars, bottom
 * sheets or flow events. The callback overrides (`onEvent`, `onClose`, `onRetry`, `setLoading`)
 * let the resend bottom sheet reset the timer, clear the inputs or request a new code.
 */
package br.com.miretec.onetimepassword.view

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import accessibility.sendFocusEvent
import br.com.miretec.onetimepassword.view.bottomsheet.OtpResendEmailCodeBottomSheet
import br.com.miretec.onetimepassword.viewmodel.OtpCodeEmailViewModel
import app.callback3.Listener
import app.ids.OpeningDateStrings
import app.forms.PinInputController
import app.navigation.ui.getFragmentStatusBarHeight
import auth.otp.OtpBehavior
import auth.otp.OtpCredential
import auth.otp.OtpEventListener
import auth.otp.OtpVerifyState
import auth.otp.SendOtpResult
import auth.otp.VerificationEvent
import app.feature.ep1.OtpFlowListener
import app.resources.ids8.DimenIds
import app.resources.ids8.OtpStrings
import ui.snackbar.SnackBarView
import app.ui.applyBoldSpan
import app.restaurant.menu.asExhaustive
import app.ui.pxToDp
import app.verification.DeepLinkParams
import app.verification.OtpViewModel
import viewextensions.applyTopMarginToFragment as applyApplicableInsets
import views.dimensionPixelSize as dimenPx
import app.ui.attrs.hideKeyboard
import app.ui.attrs.showKeyboard

internal class OtpInputCodeEmailFragment : OtpInputCodeBaseFragment(),Listener, OtpFlowListener {

    /**
     * Resolved lazily on first access, which happens in `onCreate` before any view exists.
     */
    private val viewModel: OtpCodeEmailViewModel by lazy {
        getViewModel(OtpCodeEmailViewModel::class.java)
    }
    /**
     * Must be set through `Factory.create` before `onCreate`, because `onCreate` reads it at once
     * and a lateinit read before assignment throws `UninitializedPropertyAccessException`.
     */
    private lateinit var otpCredential: OtpCredential.EmailCredential

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.showUnknownError()
        binding.lifecycleOwner = viewLifecycleOwner
        // Registering on `viewLifecycleOwner` rather than the fragment ties the view model's
        // lifecycle callbacks to this view instance, so they stop when the view is destroyed.
        attachViewModelLifecycle()
        observeErrorMessage()
        observeLoading()
        observeHint()
        observeTimer()
        observeActions()
        // Only this observer creates `input` and calls `setupListeners`, so handlers that touch
        // `input` depend on `resendEnabled` having emitted first.
        observeSixDigits()
    }

    private fun attachViewModelLifecycle() {
        viewLifecycleOwner.lifecycle.addObserver(viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, not once per view, so recreating only the view does not
        // send a second code.
        viewModel.sendEmailCode(otpCredential)
    }

    private fun observeActions() {
        viewModel.model.loading.observe(viewLifecycleOwner) {
            handleAction(it)
        }
    }

    /**
     * Each `OtpState` maps to exactly one reaction, and `asExhaustive` turns the `when` into an
     * expression, so adding a new state without a branch fails to compile. Some branches re-enable
     * the inputs and others (`OtpError`, `Timeout`, `Completed`) disable them.
     */
    private fun handleAction(action: OtpViewModel.OtpState) {
        when (action) {
            is OtpViewModel.OtpState.Resending -> {
                showWrongCode()
                setInputsEnabled(true)
            }
            is OtpViewModel.OtpState.Loading -> showResendBottomSheet(otpCredential.email)
            is OtpViewModel.OtpState.OtpSent -> handleCodeVerified(action)
            is OtpViewModel.OtpState.Verifying -> showExpiredCodeBottomSheet(otpCredential.email)
            is OtpViewModel.OtpState.OtpError -> handleVerificationFailed(action)
            is OtpViewModel.OtpState.CodeValidated -> onTokenValidated(action.token)
            is OtpViewModel.OtpState.Timeout -> showRequestError()
            is OtpViewModel.OtpState.Cancelled -> showGenericError()
            is OtpViewModel.OtpState.Completed -> showUnknownErrorAndExit()
        }.asExhaustive
    }

    private fun observeErrorMessage() {
        viewModel.model.message.observe(viewLifecycleOwner) {
            showErrorMessage(it)
        }
    }

    private fun showErrorMessage(message: String) {
        SnackBarView.show(
            context = requireContext(),
            message = message,
            view = binding.root,
            type = SnackBarView.SnackBarType.ERROR,
            gravity = Gravity.TOP
        )
    }

    private fun observeLoading() {
        viewModel.model.state.observe(viewLifecycleOwner) { loading ->
            handleLoading(loading)
        }
    }

    /**
     * The resend button is disabled while `loading` is true and shows a progress indicator in
     * place of its label. For example, `true` disables the button and calls `showResendLoading`,
     * and `false` enables it and calls `showResendButton`.
     */
    private fun handleLoading(loading: Boolean) {
        binding.didNotReceiveCodeButton.isEnabled = !loading
        if (loading) {
            showResendLoading()
        } else {
            showResendButton()
        }
    }
    private fun observeSixDigits() {
        viewModel.model.resendEnabled.observe(viewLifecycleOwner){ shouldUseSixDigits ->
            handleSixDigits(shouldUseSixDigits)
        }
    }

    /**
     * For example, `true` builds a controller over six fields with the sixth visible, and `false`
     * builds one over the first five and hides the sixth with `GONE`. Each emission replaces
     * `input` and calls `setupListeners` again, which clears any digits already typed.
     */
    private fun handleSixDigits(shouldUseSixDigits: Boolean) {
        val tf1 = binding.firstDigit
        val tf2 = binding.secondDigit
        val tf3 = binding.thirdDigit
        val tf4 = binding.fourthDigit
        val tf5 = binding.fifthDigit
        val tf6 = binding.sixthDigit

        input = if (shouldUseSixDigits) PinInputController(
            6,
            listOf(
                tf1,
                tf2,
                tf3,
                tf4,
                tf5,
                tf6
            )
        ) else PinInputController(5, listOf(tf1, tf2, tf3, tf4, tf5))

        binding.sixthDigit.visibility = if (!shouldUseSixDigits) View.GONE else View.VISIBLE
        setupListeners()
    }

    private fun observeTimer() {
        viewModel.model.countdown.observe(viewLifecycleOwner) { countDownFrom ->
            startResendTimer(countDownFrom)
        }
    }

    private fun observeHint() {
        viewModel.model.code.observe(viewLifecycleOwner) {
            handleHint(it)
        }
    }

    private fun handleHint(hint: String) {
        announceMessage(hint)
    }

    /**
     * Prefers the email and falls back to the masked challenge, then to the raw message. The
     * chosen value is substituted into the message's format placeholder and bolded with a span.
     * The same text is spoken for accessibility and shown in the footer.
     */
    private fun announceMessage(message: String) {
        val messageFormatted = otpCredential.email
            ?.let { email: String ->
                String.format(message, email).applyBoldSpan(email)
            }
            ?: otpCredential.preConditionChallenge?.let { challenge->
                String.format(message, challenge.maskedChallenge).applyBoldSpan(challenge.maskedChallenge)
            }
            ?: message

        binding.footerText.announceForAccessibility(messageFormatted)
        binding.footerText.text = messageFormatted
    }

    private fun handleVerificationFailed(action: OtpViewModel.OtpState.OtpError) {
        otpFlowEventNotifier?.onEvent(VerificationEvent.GenericEmailOtpError(action.error))
        handleFailure(action.error)
        setInputsEnabled(false)
    }

    /**
     * `resend` tells a first send apart from a repeat: only a repeat shows the resend-success
     * feedback, while both re-enable the inputs and move focus to the first digit.
     */
    private fun handleCodeVerified(action: OtpViewModel.OtpState.OtpSent) {
        otpFlowEventNotifier?.onEvent(VerificationEvent.SendEmailSuccess(action.resend))
        if (action.resend) {
            showResendSuccess()
        }
        setInputsEnabled(true)
        focusFirstDigit()
        setFirstDigitDescription(action.textForAccessibility)
    }

    private fun showGenericError() {
        SnackBarView.show(
            context = requireContext(),
            message = getString(OtpStrings.something_went_wrong),
            view = binding.root,
            type = SnackBarView.SnackBarType.ERROR,
            gravity = Gravity.TOP
        )
        setInputsEnabled(true)
    }

    private fun showRequestError() {
        SnackBarView(requireContext()).apply {
            duration = 3000L
            message = getString(OpeningDateStrings.request_error)
            type = SnackBarView.SnackBarType.ERROR
            anchor = binding.root
            // The bottom margin is the card padding dimension converted from pixels with `pxToDp`.
            marginBottom = dimenPx(DimenIds.CARD_PADDING).pxToDp()
            gravity = Gravity.TOP
            show()
        }

        setInputsEnabled(false)
    }

    /**
     * Reports a generic email OTP error carrying `SendOtpResult.Complete`, locks the inputs, shows
     * the exit error and then runs `triggerResend`, the same call the back button uses.
     */
    private fun showUnknownErrorAndExit() {
        otpFlowEventNotifier?.onEvent(
            VerificationEvent.GenericEmailOtpError(
                SendOtpResult.Complete
            )
        )
        setInputsEnabled(false)
        SnackBarView(requireContext()).apply {
            message = getString(OtpStrings.exit_error)
            type = SnackBarView.SnackBarType.ERROR
            anchor = binding.root
            marginBottom = dimenPx(DimenIds.CARD_PADDING).pxToDp()
            gravity = Gravity.TOP
            show()
        }
        triggerResend()
    }

    /**
     * A null email is passed to the bottom sheet as an empty string. `inputState` holds the
     * `OtpBehavior` supplied to the factory.
     */
    private fun showResendBottomSheet(email: String?) {
        otpFlowEventNotifier?.onEvent(VerificationEvent.PhoneRetryLoading)
        OtpResendEmailCodeBottomSheet.show(
                childFragmentManager,
                OtpResendEmailCodeBottomSheet.ResendType.NOT_RECEIVED,
                email ?: "",
                inputState
            )
    }

    private fun showExpiredCodeBottomSheet(email: String?) {
        // The countdown is finished before the expired-code sheet opens.
        resendTimer?.finishTimer()
        otpFlowEventNotifier?.onEvent(VerificationEvent.EmailRetryLoading)
        OtpResendEmailCodeBottomSheet.show(
                childFragmentManager,
                OtpResendEmailCodeBottomSheet.ResendType.EXPIRED_CODE,
                email ?: "",
                inputState
            )
    }

    /**
     * Called again after every digit-count change, so each call re-applies the top insets and
     * replaces the click and text listeners instead of stacking them.
     */
    private fun setupListeners() {
        binding.root.applyApplicableInsets(getFragmentStatusBarHeight())
        with(binding) {
            toolbar.backButton.setOnClickListener(::onBackClick)
            didNotReceiveCodeButton.setOnClickListener(::onResendClick)
            footerText.sendFocusEvent()
            input.apply {
                clearAll()
                // Filling the last field sends the code straight to validation without a confirm
                // tap.
                setOnCompleteListener (viewModel::validateOtpCode)
                setOnTextChangedListener {
                    invalidateInput()
                    // The submit button stays disabled while any field is empty, and every edit
                    // first clears the invalid-input styling.
                    binding.submitButton.isEnabled = input.hasEmptyField().not()
                }
            }
            submitButton.setOnClickListener(::onConfirmClick)
        }
    }

    private fun onBackClick(@Suppress("UNUSED_PARAMETER") view: View) {
        triggerResend()
    }

    private fun onResendClick(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.showInitialState()
    }

    override fun onResume() {
        super.onResume()
        otpFlowEventNotifier?.onEvent(VerificationEvent.ViewEmailOtpScreen)
    }

    /**
     * Checks `isAdded` and `view` because the bottom sheet can call back after this view is gone.
     * Writing `false` to `state` reaches `handleLoading` through the observer, so the resend
     * button is re-enabled.
     */
    override fun onEvent() {
        if (isAdded && view != null) {
            viewModel.model.state.value = false
            resendTimer?.finishTimer()
            enableResendButton()
        }
    }

    override fun onClose() {
        runWhenStarted {
            otpFlowEventNotifier?.onEvent(VerificationEvent.SendChangeEmail(OtpVerifyState.Success))
            triggerResend()
        }
    }

    override fun onRetry() {
        runWhenStarted {
            input.clearAll()
            binding.firstDigitInput.showKeyboard()
        }
    }

    /**
     * Clears the digits and requests a new code with the second argument set to `true`. That
     * request returns as `OtpSent` with `resend` set, which shows the resend-success feedback.
     */
    override fun setLoading(loading: Boolean) {
        runWhenStarted {
            input.clearAll()
            otpFlowEventNotifier?.onEvent(VerificationEvent.SendOtpEmailRetryCode(loading))
            viewModel.sendEmailCode(otpCredential, true)
            binding.firstDigitInput.showKeyboard()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resets `state` so the next view does not start in the loading state.
        viewModel.model.state.value = false
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only results for request code 4000 are handled. Both `authCode` and `key` must be
        // non-null, though only `authCode` is written into the digit fields.
        if (requestCode == 4000) {
            val params = DeepLinkParams(data)
            val authCode = params.authCode
            val key = params.key
            if (authCode != null && key != null) {
                input.fillInputs(authCode)
            }
        }
    }

    private fun onConfirmClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // The keyboard is hidden from the fifth field, which is present in both the five- and
        // six-digit layouts.
        binding.fifthDigitInput.hideKeyboard()
        viewModel.validateOtpCode(input.getInput())
    }

    companion object Factory {
        /**
         * Fields are assigned directly on the new instance rather than through an arguments
         * Bundle, and this assignment is what satisfies the `otpCredential` precondition of
         * `onCreate`.
         */
        fun create(
            otpFlowEventNotifier: OtpEventListener?,
            otpCredential: OtpCredential.EmailCredential,
            behavior: OtpBehavior
        ): OtpInputCodeEmailFragment {
            return OtpInputCodeEmailFragment().apply {
                this.otpFlowEventNotifier = otpFlowEventNotifier
                this.otpCredential = otpCredential
                this.inputState = behavior
            }
        }
    }
}
