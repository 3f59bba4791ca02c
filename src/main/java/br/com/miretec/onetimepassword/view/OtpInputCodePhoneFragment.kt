/*
 * Runs the phone (SMS or WhatsApp) verification-code screen. onCreate asks the view model to send
 * a code, and observers on the view model's LiveData then update the digit inputs, the footer, the
 * snackbars, the resend controls and the bottom sheets. When the remote config flag is on, a
 * broadcast receiver for SMS_RETRIEVED_ACTION launches the Play services consent screen with
 * request code 2. onActivityResult then pulls the code out of the message with codeRegex and fills
 * the inputs. Request code 4000 instead fills the code from deep-link parameters. Factory.create
 * must set otpCredential before onCreate reads it.
 */
package br.com.miretec.onetimepassword.view

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import br.com.miretec.onetimepassword.view.bottomsheet.OtpResendPhoneCodeBottomSheet
import br.com.miretec.onetimepassword.view.bottomsheet.OtpResendPhoneExpiredCodeBottomSheet
import br.com.miretec.onetimepassword.viewmodel.OtpCodePhoneViewModel
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import app.ui.applyBoldSpan
import app.ui.asExhaustive
import app.ui.pxToDp
import app.navigation.ui.getFragmentStatusBarHeight
import app.intent.IntentLauncher
import auth.otp.OtpBehavior
import auth.otp.OtpCredential
import auth.otp.OtpEventListener
import auth.otp.OtpFailureState
import auth.otp.SendOtpResult
import auth.otp.VerificationEvent
import app.callback3.Listener
import otpresources.R
import app.feature.ep1.OtpResultListener
import app.forms.PinInputController
import app.login.otp.SmsRetrieverConfig
import ui.snackbar.SnackBarView
import app.verification.DeepLinkParams
import app.verification.SendCodeViewModel
import viewextensions.applyTopMarginToFragment
import views.dimensionPixelSize
import app.ui.attrs.hideKeyboard
import app.ui.attrs.showKeyboard

/**
 * Class responsible for displaying OTP Phone screen
 * and allowing user to add account verification code.
 */
internal class OtpInputCodePhoneFragment : OtpInputCodeBaseFragment(), Listener, OtpResultListener {

    /**
     * Resolved lazily through getViewModel on first access, which happens in onCreate's
     * sendPhoneCode call before any view exists.
     */
    private val viewModel: OtpCodePhoneViewModel by lazy { getViewModel(OtpCodePhoneViewModel::class.java) }

    /**
     * Pattern that handleConsentResult uses to find the code in a consented SMS body;
     * observeSixDigits switches it between six and five digits so it matches the number of inputs
     * in use.
     */
    private var codeRegex = "[0-9]{6}"
    private var phone: String? = null
    /**
     * Kept so startSmsRetriever can unregister an earlier receiver before registering a new one,
     * and so onDestroy can unregister it.
     */
    private var broadcastReceiver: BroadcastReceiver? = null
    /**
     * Reading it before Factory.create or onCredentialResult assigns it throws
     * UninitializedPropertyAccessException, and onCreate reads it right away.
     */
    private lateinit var otpCredential: OtpCredential

    /**
     * Must be assigned before onCreate; its flag gates both receiver registration in
     * setUpViewModel and unregistration in onDestroy.
     */
    lateinit var remoteConfigService: SmsRetrieverConfig

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is owned by the base class; nothing is inflated here.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets binding expressions in the layout follow LiveData for the lifetime of this view
        // rather than the fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        setUpViewModel()
        observeCode()
        observeMessage()
        observeLoading()
        observeState()
        observeFooterText()
        // This observer runs last and is the one that builds the input controller and wires the
        // click listeners through setUpViews.
        observeSixDigits()
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, so coming back from the consent screen reports the screen view
        // again.
        otpFlowEventNotifier?.onEvent(VerificationEvent.ViewOtpPhoneScreen(otpCredential))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the loading flag on the view model, so an observer on a later view gets false and
        // shows the resend button.
        viewModel.model.loading.value = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses the same flag as registration, so unregistration is only tried when a receiver
        // could have been registered.
        if (remoteConfigService.isSmsRetrieverEnabled()) {
            try {
                // requireActivity throws IllegalStateException once the fragment is detached; that
                // case is swallowed.
                broadcastReceiver?.let { requireActivity().unregisterReceiver(it) }
            } catch (ex: IllegalStateException) {
                // Do Nothing
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Code 2 matches the request code passed in startConsentIntent; code 4000 is read as a
        // result intent carrying deep-link parameters.
        when (requestCode) {
            2 -> handleConsentResult(resultCode, intent)
            4000 -> handleSmsIntent(intent)
        }
    }

    override fun onEvent() {
        // Guards against the callback arriving with no view, because the view model's LiveData
        // observers and the bindings are tied to the view.
        if (isAdded && view != null) {
            viewModel.model.loading.value = false
            // Stops the countdown and makes resend available at once.
            resendTimer?.finishTimer()
            enableResendButton()
        }
    }

    override fun onOtpCompleted() {
        runWhenStarted {
            // Reports the change-phone flow as dismissed before calling triggerResend.
            otpFlowEventNotifier?.onEvent(VerificationEvent.SendChangePhone(OtpFailureState.Dismissed))
            triggerResend()
        }
    }

    override fun onCodeRequested() {
        runWhenStarted {
            resetInputAndFocusFirstDigit()
        }
    }

    override fun onCredentialResult(otpCredential: OtpCredential, hadAlreadySendThis: Boolean) {
        runWhenStarted {
            // The new credential is stored first, so the event, the resend request and the footer
            // and bottom sheets shown later all use it.
            this.otpCredential = otpCredential
            otpFlowEventNotifier?.onEvent(VerificationEvent.SendOtpPhoneRetryCode(hadAlreadySendThis, otpCredential))
            // resend = true comes back on SendCodeSuccess, and that flag is what makes
            // handleSendCodeSuccess show the resend-success message.
            viewModel.sendPhoneCode(otpCredential, resend = true)
            resetInputAndFocusFirstDigit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sending in onCreate rather than onViewCreated means recreating only the view does not
        // send another code.
        viewModel.sendPhoneCode(otpCredential)
    }

    private fun setUpViewModel() {
        viewModel.enableResend()
        if (remoteConfigService.isSmsRetrieverEnabled()) {
            startSmsRetriever()
        }
        // Attached to the view lifecycle, so the view model's lifecycle callbacks follow view
        // creation and destruction.
        addViewModelAsLifecycleObserver()
    }

    private fun setUpViews() {
        with(binding.root) {
            applyTopMarginToFragment(getFragmentStatusBarHeight())
        }

        // The back button calls triggerResend, the same call made after the generic error and in
        // onOtpCompleted.
        binding.toolbar.backButton.setOnClickListener {
            triggerResend()
        }

        binding.didNotReceiveCodeButton.setOnClickListener {
            viewModel.showLoading()
        }

        // A tag that holds a String is filled into the inputs as a code; a null or non-String tag
        // does nothing.
        binding.labelFirst.setOnClickListener {
            (binding.labelFirst.tag as? String)?.let { code ->
                input.fillInputs(code)
            }
        }
        input.run {
            // This block runs again on every countdown emission, so it clears the new controller
            // before attaching listeners.
            clearAll()
            // Entering the last digit validates at once; the submit button is the manual path for
            // the same call.
            setOnCompleteListener { code ->
                viewModel.validateOtpCode(code)
            }
            setOnTextChangedListener {
                // Any edit clears the invalid styling, and submit stays disabled while any digit
                // is empty.
                invalidateInput()
                binding.submitButton.isEnabled = !input.hasEmptyField()
            }
        }
        binding.submitButton.setOnClickListener {
            binding.fifthDigitInput.hideKeyboard()
            viewModel.validateOtpCode(input.getInput())
        }
    }

    private fun cancelSendPhoneIfWhatsApp() {
        // After a deep-link result only WhatsApp credentials report a cancel; SMS credentials
        // report nothing.
        if (otpCredential is OtpCredential.WhatsAppCredential) {
            otpFlowEventNotifier?.onEvent(VerificationEvent.SendPhoneCancelled)
        }
    }

    private fun addViewModelAsLifecycleObserver() {
        viewLifecycleOwner.lifecycle.addObserver(viewModel)
    }

    private fun startSmsRetriever() {
        try {
            // A null sender lets the consent flow match a one-time-code message from any number.
            SmsRetriever
                .getClient(requireActivity())
                .startSmsUserConsent(null)
            // Unregisters any earlier receiver first, so a recreated view still leaves a single
            // registration.
            broadcastReceiver?.let { requireActivity().unregisterReceiver(it) }
            createSmsReceiver()
            broadcastReceiver?.let { broadcast ->
                val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
                // With SmsRetriever.SEND_PERMISSION as the broadcast permission, only senders
                // holding that permission reach the receiver.
                requireActivity().registerReceiver(
                    broadcast,
                    intentFilter,
                    SmsRetriever.SEND_PERMISSION,
                    null
                )
            }
        } catch (illegalStateException: IllegalStateException) {
            // Do Nothing
        }
    }

    private fun createSmsReceiver() {
        broadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                handleSmsBroadcast(intent)
            }
        }
    }

    private fun showFooterText(formattedRes: String) {
        // Builds a pair of phone text and channel name. The phone text is the formatted account
        // phone, else the masked challenge, and may be null. Credential types other than WhatsApp
        // and SMS get two empty strings.
        val footerText = when (otpCredential) {
            is OtpCredential.WhatsAppCredential -> {
                val phoneAccount = (otpCredential as OtpCredential.WhatsAppCredential).phoneAccount?.format()
                    ?: (otpCredential as OtpCredential.WhatsAppCredential).preConditionChallenge?.maskedChallenge
                Pair(phoneAccount, getString(R.string.otp_channel_whatsapp))
            }
            is OtpCredential.SmsCredential -> {
                val phoneAccount = (otpCredential as OtpCredential.SmsCredential).phoneAccount?.format()
                    ?: (otpCredential as OtpCredential.SmsCredential).preConditionChallenge?.maskedChallenge
                Pair(phoneAccount, getString(R.string.otp_channel_sms))
            }
            else -> Pair<String?, String>("", "")
        }

        // The channel is passed first and the phone second, so the format resource must use them
        // in that order. For example "Code sent by %s to %s" gives "Code sent by SMS to <phone>",
        // with the channel name in bold.
        binding.footerText.text = String.format(formattedRes, footerText.second, footerText.first).applyBoldSpan(footerText.second)
    }

    private fun observeState() {
        viewModel.model.state.observe(
            viewLifecycleOwner,
            Observer {
                // Reading asExhaustive makes the when an expression, so the compiler requires a
                // branch for every state subtype.
                when (it) {
                    is SendCodeViewModel.SendCodeState.Idle, is SendCodeViewModel.SendCodeState.Loading -> {
                        showResendCodeBottomSheet()
                    }
                    is SendCodeViewModel.SendCodeState.Invalid -> {
                        // A wrong code leaves the inputs enabled so the user can try again.
                        showWrongCode()
                        setInputsEnabled(true)
                    }
                    is SendCodeViewModel.SendCodeState.Empty -> {
                        // The expired sheet stops the resend timer before it opens.
                        showResendExpiredCodeBottomSheet()
                    }
                    is SendCodeViewModel.SendCodeState.CodeValidatedSend -> {
                        onTokenValidated(it.token)
                    }
                    is SendCodeViewModel.SendCodeState.SendCodeError -> {
                        handleSendCodeError(it)
                    }
                    is SendCodeViewModel.SendCodeState.Cancelled -> {
                        showSomethingWentWrong()
                    }
                    is SendCodeViewModel.SendCodeState.Completed -> showGenericPhoneError()
                    is SendCodeViewModel.SendCodeState.SendCodeSuccess -> handleSendCodeSuccess(it)
                    is SendCodeViewModel.SendCodeState.Sending -> {
                        showShortErrorMessage()
                    }
                }.asExhaustive
            }
        )
    }

    private fun handleSendCodeSuccess(successState: SendCodeViewModel.SendCodeState.SendCodeSuccess) {
        // The event always carries the resend flag, but the success message only appears for a
        // resend.
        otpFlowEventNotifier?.onEvent(VerificationEvent.SendPhoneSuccess(successState.resend))
        if (successState.resend) {
            showResendSuccess()
        }
        setInputsEnabled(true)
        focusFirstDigit()

        // The footer changes only when a title is present; otherwise the previous footer text
        // stays.
        successState.title?.let { title ->
            showFooterText(title)
        }
        setFirstDigitDescription(successState.textForAccessibility)
    }

    private fun handleSendCodeError(state: SendCodeViewModel.SendCodeState.SendCodeError) {
        otpFlowEventNotifier?.onEvent(VerificationEvent.GenericPhoneOtpError(state.error))
        handleFailure(state.error)
        // Inputs stay disabled until a later state enables them again, such as Invalid, Cancelled
        // or SendCodeSuccess.
        setInputsEnabled(false)
    }

    private fun showGenericPhoneError() {
        // Reports the generic error with SendOtpResult.Complete, disables the inputs, shows the
        // snackbar and then calls triggerResend.
        otpFlowEventNotifier?.onEvent(VerificationEvent.GenericPhoneOtpError(SendOtpResult.Complete))
        setInputsEnabled(false)
        SnackBarView(requireContext()).apply {
            message = getString(R.string.otp_phone_generic_error)
            type = SnackBarView.SnackBarType.ERROR
            anchor = binding.root
            marginBottom = dimensionPixelSize(R.dimen.otp_snackbar_margin_bottom).pxToDp
            gravity = Gravity.TOP
            show()
        }
        triggerResend()
    }

    private fun showSomethingWentWrong() {
        SnackBarView.showMessage(
            requireContext(),
            getString(R.string.something_went_wrong),
            binding.root,
            type = SnackBarView.SnackBarType.ERROR,
            gravity = Gravity.TOP
        )
        // Unlike the generic and short errors, this one leaves the inputs enabled.
        setInputsEnabled(true)
    }

    private fun showShortErrorMessage() {
        SnackBarView(requireContext()).apply {
            // Shown for 3000 ms; the other snackbars here keep the default duration.
            duration = 3000L
            message = getString(R.string.otp_phone_short_error)
            type = SnackBarView.SnackBarType.ERROR
            anchor = binding.root
            marginBottom = dimensionPixelSize(R.dimen.otp_snackbar_margin_bottom).pxToDp
            gravity = Gravity.TOP
            show()
        }
        setInputsEnabled(false)
    }

    private fun handleConsentResult(resultCode: Int, data: Intent?) {
        // If the user declines consent or no data comes back, the inputs are left as they are.
        if (resultCode == Activity.RESULT_OK && data != null) {
            data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)?.let {
                // Only the first match is used; for the body "Your code: 48213" with the
                // five-digit pattern it fills "48213", and no match fills nothing.
                codeRegex.toRegex().find(it)?.value?.let { otp ->
                    input.fillInputs(otp)
                }
            }
        }
    }

    private fun handleSmsBroadcast(intent: Intent) {
        // A missing or non-Status extra becomes null and fails the SUCCESS check, so other status
        // codes such as a timeout do nothing.
        val status = intent.extras?.get(SmsRetriever.EXTRA_STATUS) as? Status
        if (intent.action == SmsRetriever.SMS_RETRIEVED_ACTION &&
            status?.statusCode == CommonStatusCodes.SUCCESS
        ) {
            startConsentIntent(intent.extras)
        }
    }

    private fun startConsentIntent(extras: Bundle?): Unit? {
        return try {
            // A missing consent intent yields null and nothing is launched; the caller ignores the
            // returned value.
            val consentIntent = extras?.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
            consentIntent?.let {
                // Request code 2 sends the consent result back through onActivityResult to
                // handleConsentResult.
                IntentLauncher.launch(this, consentIntent, 2)
            }
        } catch (e: ActivityNotFoundException) {
            // No activity can handle the consent intent
        }
    }

    private fun handleSmsIntent(intent: Intent?) {
        DeepLinkParams(intent).run {
            val otp = authCode
            val key = this.key
            // The key only gates filling; only authCode is placed in the inputs.
            if (otp != null && key != null) {
                input.fillInputs(otp)
            }
        }
        // Runs whether or not a code was found in the intent.
        cancelSendPhoneIfWhatsApp()
    }

    private fun resetInputAndFocusFirstDigit() = runWhenStarted {
        input.clearAll()
        binding.firstDigitInput.showKeyboard()
    }

    private fun showResendCodeBottomSheet() {
        // Reports ChangePhoneDismissed before opening the resend sheet with the current credential
        // and behavior.
        otpFlowEventNotifier?.onEvent(VerificationEvent.ChangePhoneDismissed)
        OtpResendPhoneCodeBottomSheet.show(
            childFragmentManager,
            otpCredential,
            accountOrIdentifier(),
            inputState
        )
    }

    private fun showResendExpiredCodeBottomSheet() {
        resendTimer?.finishTimer()
        otpFlowEventNotifier?.onEvent(VerificationEvent.ResendEmailOtp)
        OtpResendPhoneExpiredCodeBottomSheet.show(
            childFragmentManager,
            otpCredential,
            accountOrIdentifier(),
            inputState
        )
    }

    /**
     * The account id is preferred; an empty account id such as "" falls back to the credential's
     * identifier.
     */
    private fun accountOrIdentifier(): String = if (otpCredential.accountId.isNotEmpty()) {
        otpCredential.accountId
    } else otpCredential.identifier

    private fun observeLoading() {
        viewModel.model.loading.observe(
            viewLifecycleOwner,
            Observer {
                // While loading, the button is disabled and the resend area shows the loading
                // state; false brings the resend button back.
                binding.didNotReceiveCodeButton.isEnabled = it.not()
                if (it) {
                    showResendLoading()
                } else {
                    showResendButton()
                }
            }
        )
    }

    private fun observeMessage() {
        viewModel.model.message.observe(
            viewLifecycleOwner,
            Observer {
                SnackBarView.showMessage(
                    requireContext(),
                    it,
                    binding.root,
                    type = SnackBarView.SnackBarType.ERROR,
                    gravity = Gravity.TOP
                )
            }
        )
    }

    private fun observeCode() {
        // Each emitted code value is passed to the base class's startResendTimer.
        viewModel.model.code
            .observe(viewLifecycleOwner, ::startResendTimer)
    }

    private fun observeFooterText() {
        // Each emitted value is used as the format string that showFooterText fills with channel
        // and phone.
        viewModel.model.resendEnabled.observe(
            viewLifecycleOwner,
            Observer {
                showFooterText(it)
            }
        )
    }

    private fun observeSixDigits() {
        viewModel.model.countdown.observe(
            viewLifecycleOwner,
            Observer {
                // true selects six inputs and the six-digit pattern; false selects five inputs,
                // the five-digit pattern and a hidden sixth box. Each emission replaces the
                // controller and runs setUpViews again, so the listeners attach to the new
                // controller.
                input = if (it) {
                    codeRegex = "[0-9]{6}"
                    PinInputController(
                        6,
                        listOf(
                            binding.firstDigit,
                            binding.secondDigit,
                            binding.thirdDigit,
                            binding.fourthDigit,
                            binding.fifthDigit,
                            binding.sixthDigit
                        )
                    )
                } else {
                    codeRegex = "[0-9]{5}"
                    PinInputController(
                        5,
                        listOf(
                            binding.firstDigit,
                            binding.secondDigit,
                            binding.thirdDigit,
                            binding.fourthDigit,
                            binding.fifthDigit
                        )
                    )
                }
                // Makes the sixth box visible exactly when the emitted flag is true.
                binding.sixthDigit.isVisible = it.not().not()
                setUpViews()
            }
        )
    }

    companion object Factory {
        /**
         * Creates new instance of [OtpInputCodePhoneFragment]
         * as well as some auth specific argument properties
         * related to the instance of being created.
         */
        fun create(
            otpFlowEventNotifier: OtpEventListener?,
            otpCredential: OtpCredential,
            behavior: OtpBehavior,
            phone: String? = null
        ): OtpInputCodePhoneFragment {
            // Values are assigned straight to fields; otpCredential has to be set here because
            // onCreate reads it.
            val fragment = OtpInputCodePhoneFragment().apply {
                this.otpFlowEventNotifier = otpFlowEventNotifier
                this.otpCredential = otpCredential
                this.phone = phone
            }
            // Stored as inputState and passed on to both resend bottom sheets.
            fragment.inputState = behavior
            return fragment
        }
    }
}
