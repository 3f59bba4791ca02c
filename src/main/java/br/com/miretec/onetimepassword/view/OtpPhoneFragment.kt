/*
 * Shows a phone-number entry screen for a one-time-password flow. The view model supplies country
 * data and an input mask. The two buttons pass the digits-only number to the view model for SMS or
 * WhatsApp delivery, and the view model answers with effects. Effects drive the UI: an error on
 * the phone field, a snackbar, a read-only masked phone, a help web view, or a hand-off to
 * otpCoordinator to send the code. The factory sets phoneSecurityLabel, preConditionChallenge and
 * the listener before onViewCreated reads them, and the lateinit collaborators must be assigned
 * before an effect or back action reaches them.
 */
package br.com.miretec.onetimepassword.view

import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import br.com.miretec.core.base.BaseFragment
import app.databinding12.ContentBinding as OtpPhoneFragmentBinding
import br.com.miretec.onetimepassword.viewmodel.OtpPhoneViewModel
import by.kirich1409.viewbindingdelegate.viewBinding
import app.feature.ep1.OtpFlowController2
import app.phone2.toFlagEmoji
import views.dimensionPixelSize as dimenPx
import app.ui.attrs.hideKeyboard
import app.ui.attrs.hideKeyboardInFragment
import app.designsystem.binding.setVisible
import app.ui.attrs.showKeyboard
import app.help5.HelpSection
import keyboard.setOnEditorActionCallback as onImeAction
import mask.TextMask
import app.navigation11.BackHandlers as DefaultNavigationHandler
import auth.otp.OtpEventListener
import auth.otp.PhoneVerificationStep
import auth.otp.PreConditionChallenge
import auth.otp.SignInFlow
import auth.otp.VerificationEvent
import resources.R
import ui.snackbar.SnackBarView
import app.verification.PhoneVerificationViewModel.Effect
import text.TextUtils2
import app.ui.StringTextWatcher
import app.ui.asExhaustive
import app.ui.clearError
import app.ui.pxToDp
import app.webview.navigation.WebViewNavigator
import java.util.Locale

class OtpPhoneFragment : BaseFragment() {
    /**
     * Fetched through BaseFragment.getViewModel on first use, then reused for the rest of the
     * fragment's life.
     */
    private val viewModel: OtpPhoneViewModel by lazy {
        getViewModel(OtpPhoneViewModel::class.java)
    }

    lateinit var webViewNavigator: WebViewNavigator

    private val binding by viewBinding {
        OtpPhoneFragmentBinding.inflate(layoutInflater)
    }

    /**
     * Defaults to FlowDismissed, which makes updateSecurityLabel hide the security text button;
     * any other value shows it.
     */
    private var phoneSecurityLabel: SignInFlow = SignInFlow.FlowDismissed

    /**
     * Passed unchanged to viewModel.loadChallenge in onViewCreated, and stays null when the
     * factory received none.
     */
    private var preConditionChallenge: PreConditionChallenge? = null

    companion object Factory {
        fun create(
            otpFlowEventNotifier: OtpEventListener?,
            phoneSecurityLabel: SignInFlow,
            preConditionChallenge: PreConditionChallenge?
        ): OtpPhoneFragment {
            // Writes the three values straight onto the new instance's fields, so they are in
            // place before onViewCreated uses them.
            return OtpPhoneFragment().also {
                it.otpFlowEventNotifier = otpFlowEventNotifier
                it.phoneSecurityLabel = phoneSecurityLabel
                it.preConditionChallenge = preConditionChallenge
            }
        }
    }

    private val delegate = DefaultNavigationHandler
    lateinit var otpCoordinator: OtpFlowController2

    // 初始化流程的事件通知器
    private var otpFlowEventNotifier: OtpEventListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding inflates from the fragment's own layoutInflater, so the inflater and
        // container passed here are not used.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Click listeners are attached first, then the challenge goes to the view model, and only
        // then are the country, phone and effect streams observed.
        setupListeners()
        viewModel.loadChallenge(preConditionChallenge)
        observeCountryAndPhone()
        observeOtpState()
        updateSecurityLabel()

        // The listener is notified only if one was supplied and the view has not been destroyed
        // yet.
        if(!isViewDestroyed) otpFlowEventNotifier?.onEvent(VerificationEvent.EmailOtpLoading)
    }

    private fun setupListeners() {
        binding.toolbar.backButton.setOnClickListener { onBackPressed() }
        setupOtpButtons()
        if(phoneSecurityLabel != SignInFlow.FlowDismissed) {
        } else {
        }
        binding.dropdownButton.setOnClickListener { }
    }

    private fun setupOtpButtons() {
        // The primary button takes the WhatsApp path through requestSecondOtp, and the secondary
        // button takes the SMS path through requestFirstOtp.
        binding.primaryButton.setOnClickListener { requestSecondOtp() }
        binding.secondaryButton.setOnClickListener { requestFirstOtp() }
    }

    /**
     * Reset error exhibition
     */
    private fun resetPhoneLayout() {
        binding.phoneLayout.clearError()
    }

    /*
     * Update the dropdown, the hint and the phone mask with the country data.
     */
    private fun observeCountryAndPhone() {
        // Reads the enabled flag once, and only if it already holds a value; later changes to it
        // are not observed here.
        viewModel.model.enabled.value?.also {
            binding.dropdownButton.isEnabled = it
        }
        // Each country update puts the formatted flag or upper-case code and the ddi into the
        // dropdown text, and uses the country's placeholder mask as the input hint.
        viewModel.model.addedItems.observe(viewLifecycleOwner, Observer {
            binding.dropdownButton.text = getString(R.string.phone_country_dropdown_text)
                .format(
                    formatCountryCode(it.countryCodeIso),
                    it.ddi
                )
            binding.phoneInput.hint = it.placeholderMask
        })
        viewModel.model.removedItems.observe(viewLifecycleOwner, Observer {
            // A new mask first clears the error and the typed number, and clearPhoneInput also
            // disables both buttons until the mask reports valid input.
            resetPhoneLayout()
            clearPhoneInput()
            binding.phoneLayout.addTextMask(TextMask(it.mask))

            binding.phoneInput.apply {
                addTextChangedListener(StringTextWatcher {
                    resetPhoneLayout()
                })

                // The keyboard action sends the digits-only number down the SMS path, like
                // requestFirstOtp does, but it sets no button to loading.
                onImeAction(6) {
                    viewModel.onSmsClick(TextUtils2.digitsOnly(this.text.toString()))
                }
                showKeyboard()
            }

            // This mask's callback enables or disables both buttons together, using the boolean
            // the mask reports.
            binding.phoneLayout.addTextMask(TextMask(it.mask, {
                it.also {
                    binding.primaryButton.isEnabled = it
                    binding.secondaryButton.isEnabled = it
                }
            }))
        })
    }

    /**
     * Handles the state of the phone verification flow,
     * reacts to the state of resend or verify confirmation
     */
    private fun observeOtpState() {
        viewModel.model.effects.observe(viewLifecycleOwner, Observer { action ->
            setButtonsLoading(false)
            // Every effect first clears the loading state; SendPhoneSaved then turns it back on
            // while the coordinator sends the code.
            when (action) {
                is Effect.Empty -> {
                    binding.phoneLayout.error = getString(R.string.otp_phone_empty_error)
                    otpFlowEventNotifier?.onEvent(VerificationEvent.EmailOtpVerified)
                }
                is Effect.Cancelled -> {
                    binding.phoneLayout.error = getString(R.string.otp_phone_cancelled_error)
                    otpFlowEventNotifier?.onEvent(VerificationEvent.EmailOtpSent)
                }
                is Effect.SendPhoneSaved -> {
                    hideKeyboardInFragment()
                    resetPhoneLayout()
                    setButtonsLoading(true)
                    // The coordinator receives the phone, the ddi, the view model's current step
                    // and the effect's challenge. The listener event that follows carries the
                    // fragment's own challenge instead.
                    otpCoordinator.sendOtpToPhone(
                        phone = action.phone,
                        ddi = action.ddi,
                        phoneOtpType = viewModel.navigation,
                        caller = this,
                        preConditionChallenge = action.preConditionChallenge
                    )
                    otpFlowEventNotifier?.onEvent(VerificationEvent.SendPhoneSaved(action.phone, action.ddi, preConditionChallenge))
                }
                is Effect.Reset -> {
                    // Reset both buttons to re-trigger the request flow
                    binding.primaryButton.isEnabled = true
                    binding.secondaryButton.isEnabled = true

                    setButtonsLoading(false)
                    // Shows an error snackbar at the top for 3000 ms, with the card_padding
                    // dimension converted from pixels to dp as its bottom margin.
                    SnackBarView(requireContext()).apply {
                        duration = 3000L
                        message = getString(R.string.otp_phone_request_error)
                        type = SnackBarView.SnackBarType.ERROR
                        anchor = binding.root
                        marginBottom = dimenPx(R.dimen.card_padding).pxToDp()
                        gravity = Gravity.TOP
                    }.show()
                }
                is Effect.ShowMaskedPhone -> {
                    showPhoneState(action)
                }
                is Effect.ShowWebViewHelpDoubleOTP -> {
                    // Opens the effect's URL under the help title; this needs webViewNavigator to
                    // be assigned already.
                    webViewNavigator.showWebView(HelpSection.NONE, getString(R.string.otp_help_title), action.webViewURL, false)
                }
            }.asExhaustive
        })
    }

    /**
     * Picks which button shows the spinner. If the secondary button is GONE, only the primary
     * changes. Otherwise PhoneSignIn picks the primary and PhoneSignOut the secondary. For
     * example, with both buttons visible and PhoneSignOut, setButtonsLoading(true) sets only
     * secondaryButton.isLoading.
     */
    private fun setButtonsLoading(loading: Boolean) {
        when {
            binding.secondaryButton.visibility == View.GONE -> binding.primaryButton.isLoading = loading
            else -> {
                when (viewModel.navigation) {
                    PhoneVerificationStep.PhoneSignIn -> binding.primaryButton.isLoading = loading
                    PhoneVerificationStep.PhoneSignOut -> binding.secondaryButton.isLoading = loading
                }
            }
        }
    }

    // 更新安全狀態
    private fun updateSecurityLabel() {
        if(phoneSecurityLabel !is SignInFlow.FlowDismissed) {
            binding.textButtonSecurity.visibility = View.VISIBLE
        } else {
            binding.textButtonSecurity.visibility = View.GONE
        }
    }

    // Update the layout with the filled phone data
    private fun showPhoneState(effect: Effect.ShowMaskedPhone) {
        // Switches the screen to read-only: the labels change, the phone layout is disabled and
        // the input shows the masked number with the keyboard hidden.
        binding.thirdLabel.setText(getString(R.string.otp_phone_masked_title))
        binding.firstLabel.setText(getString(R.string.otp_phone_masked_description))

        binding.phoneLayout.apply {
            isEnabled = false
        }

        binding.phoneInput.apply {
            setText(effect.maskedPhone)
            hideKeyboard()
        }

        setButtonsLoading(false)

        // Both buttons are enabled again even though the input is disabled, so either channel can
        // still be requested for the masked number.
        binding.primaryButton.isEnabled = true
        binding.secondaryButton.isEnabled = true
        // The title text becomes a visible link to viewModel.onNotMyPhoneClicked only when the
        // effect enables it.
        if (effect.helpLinkEnabled) setupHelpLink()
    }

    private fun setupHelpLink() {
        binding.titleText.apply {
            setVisible(true)

            this.setOnClickListener {
                viewModel.onNotMyPhoneClicked()
            }
        }
    }

    /**
     * Disable the buttons and clear the phone input
     */
    private fun clearPhoneInput() {
        binding.primaryButton.isEnabled = false
        binding.secondaryButton.isEnabled = false

        // The text may be null, in which case nothing is cleared.
        binding.phoneInput.text?.clear()
    }

    /**
     * @return true to capture the back action and prevent further execution
     */
    override fun isEnabled2(): Boolean {
        // Whatever the current state, it asks the coordinator to show the phone screen with this
        // fragment as caller and hides the keyboard.
        otpCoordinator.showPhoneScreen(this)
        hideKeyboardInFragment()
        return true
    }

    override fun isBackEnabled(): Boolean {
        // Both back and close flags come from the shared BackHandlers object, not from this
        // fragment's state.
        return delegate.isBackEnabled()
    }

    override fun isCloseEnabled(): Boolean {
        return delegate.isCloseEnabled()
    }

    /**
     * Format a country code into a country flag emoji, or into the upper-case code below Android M
     */
    private fun formatCountryCode(countryCodeIso: String): String {
        // For example, "br" becomes "BR" below API 23, and from API 23 on toFlagEmoji turns it
        // into a flag emoji.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            countryCodeIso.uppercase(Locale.getDefault())
        } else {
            countryCodeIso.toFlagEmoji()
        }
    }

    /**
     * Reached from the secondary button. It checks primaryButton.isLoading, disables the primary
     * button and sets loading by the current step, then sends the digits-only number for SMS.
     */
    private fun requestFirstOtp() {
        if (!binding.primaryButton.isLoading) {
            binding.primaryButton.isEnabled = false
            setButtonsLoading(true)

            viewModel.onSmsClick(TextUtils2.digitsOnly(binding.phoneInput.text.toString()))
        }
    }

    /**
     * Reached from the primary button. It checks and disables the secondary button, sets loading
     * by the current step, then sends the digits-only number down the WhatsApp path.
     */
    private fun requestSecondOtp() {
        if (!binding.secondaryButton.isLoading) {
            binding.secondaryButton.isEnabled = false
            setButtonsLoading(true)

            viewModel.onWhatsAppClick(TextUtils2.digitsOnly(binding.phoneInput.text.toString()))
        }
    }
}
