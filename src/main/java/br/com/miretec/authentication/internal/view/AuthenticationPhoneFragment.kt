/*
 * Runs the phone step of sign-in: the user picks a country, types a masked phone number, accepts
 * the terms and asks for a one-time code by WhatsApp or SMS. onAttach injects dependencies and
 * onViewCreated wires the form before subscribing to the view model's LiveData (loading flag,
 * pending and selected country, subtitle state and one-shot events). The two buttons and the
 * keyboard Done action go through requestVoiceCode or requestSmsCode, which record the channel in
 * loadingTarget. setLoadingState reads loadingTarget to decide which button shows the spinner, and
 * every incoming event first clears that spinner before acting.
 */
package br.com.miretec.authentication.internal.view

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton

import auth4.AuthViewAccessPoint
import auth4.OtpChannel
import app.ui.binding13.CheckoutFormBinding as AuthenticationPhoneFragmentBinding
import br.com.miretec.authentication.internal.viewmodel.AuthenticationPhoneViewModel
import by.kirich1409.viewbindingdelegate.viewBinding
import app.phone2.PhoneSupportedCountries as PhoneUpdateParams
import app.phone2.toFlagEmoji
import app.dependencies.ContextNotSubtypeException
import app.dependencies.HasDependencies
import app.dependencies.ModuleDependencyException
import app.authentication.di.AuthenticationComponentHolder
import app.authentication.di.AuthenticationDependencies
import extensions.getDimen
import app.ui.attrs.hideKeyboard
import app.ui.attrs.hideKeyboardInFragment
import app.designsystem.binding.setVisible
import app.ui.attrs.showKeyboard
import app.help5.HelpSection
import keyboard.setOnEditorActionCallback as setOnKeyboardActionListener
import resources.R
import app.screen.VerificationViewModel
import screenstate.ScreenState
import ui.snackbar.SnackBarView
import text.onlyNumbers as digitsOnly
import mask.TextMask
import app.restaurant.menu.BackHandler as BackHandlers
import app.navigation11.BackHandlers as DefaultBackHandlers
import app.ui.StringTextWatcher
import app.ui.clearError
import app.ui.pxToDp
import java.util.Locale

internal class AuthenticationPhoneFragment : AuthenticationTermsFragment(AuthViewAccessPoint.ViewPhone()),
    BackHandlers by DefaultBackHandlers {

    /**
     * Created on first access, which happens in onViewCreated or onResume, after onAttach has run
     * the injection.
     */
    private val viewModel by lazy { getViewModel(AuthenticationPhoneViewModel::class.java) }

    /**
     * Channel of the most recent code request. It stays null until a button or Done is used, and
     * while it is null setLoadingState changes nothing when both buttons are shown.
     */
    private var loadingTarget: OtpChannel? = null

    /**
     * Inflated through the viewBinding delegate from layoutInflater; onCreateView returns its
     * root, so the same binding backs the whole view.
     */
    private val binding by viewBinding { AuthenticationPhoneFragmentBinding.inflate(layoutInflater) }

    /**
     * Throws ContextNotSubtypeException when the application does not implement HasDependencies,
     * and ModuleDependencyException when its dependencies are not AuthenticationDependencies;
     * injection happens before super.onAttach.
     */
    override fun onAttach(context: Context) {
        val applicationContext = requireContext().applicationContext
        if (applicationContext !is HasDependencies<*>) {
            throw ContextNotSubtypeException(applicationContext)
        }
        val dependencies = applicationContext.dependencies()
        if (dependencies !is AuthenticationDependencies) {
            throw ModuleDependencyException(dependencies?.javaClass, AuthenticationDependencies::class.java)
        }
        AuthenticationComponentHolder.getOrCreate(dependencies).injectPhone(this)
        super.onAttach(context)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeUiState()
        viewModel.onCreate()

        viewModel.refreshAccountState()
        observeNavigation()
        observeSubtitle()
    }

    private fun observeSubtitle() {
        viewModel.viewState.state.observe(viewLifecycleOwner, ::updateSubtitle)
    }

    /**
     * Opened and Closed each map to their own subtitle string on labelTwo.
     */
    private fun updateSubtitle(state: VerificationViewModel.ViewState) {
        when (state) {
            is VerificationViewModel.ViewState.Opened -> { binding.labelTwo.setText(getString(R.string.phone_subtitle_opened)) }
            is VerificationViewModel.ViewState.Closed -> { binding.labelTwo.setText(getString(R.string.phone_subtitle_closed)) }
        }
    }

    private fun observeNavigation() {
        viewModel.viewState.events.observe(viewLifecycleOwner, ::handleAction)
    }

    /**
     * Loading is switched off before every event, so no button keeps spinning whichever branch
     * runs.
     */
    private fun handleAction(action: VerificationViewModel.ViewEvent) {
        setLoadingState(false)
        when (action) {
            is VerificationViewModel.ViewEvent.ShowCheckTerms -> bindTerms(binding.checkboxSection, action.enabled)

            // Dismiss and Finish only show an error on the phone field; the screen stays open.
            VerificationViewModel.ViewEvent.Dismiss -> binding.maskedInputLayout.setError(getString(R.string.phone_dismiss_error))

            VerificationViewModel.ViewEvent.Finish -> binding.maskedInputLayout.setError(getString(R.string.phone_finish_error))

            is VerificationViewModel.ViewEvent.SendValidFields -> {
                // Both buttons follow the same validity flag, so neither channel can be used while
                // the fields are invalid.
                binding.continueButton.isEnabled = action.isValidFields
                binding.confirmButton.isEnabled = action.isValidFields
            }

            // Cancel shows loading and posts ScreenState.Idle to the coordinator. The callback
            // touches the binding only while the fragment is still added, because the view may be
            // gone by the time it runs.
            VerificationViewModel.ViewEvent.Cancel -> {
                hideKeyboardInFragment()
                clearError()
                setLoadingState(true)
                this@AuthenticationPhoneFragment.coordinator.postIntention(ScreenState.Idle, this@AuthenticationPhoneFragment) {
                    if (isAdded) {
                        binding.continueButton.isEnabled = true
                        binding.confirmButton.isEnabled = true
                        setLoadingState(false)
                    }
                }
            }

            // Submit restores both buttons and reports a failure in a three-second error snackbar
            // placed at the top of the root view.
            VerificationViewModel.ViewEvent.Submit -> {
                binding.continueButton.isEnabled = true
                binding.confirmButton.isEnabled = true
                setLoadingState(false)

                SnackBarView(requireContext()).apply {
                    setDuration(3000L)
                    setMessage(getString(R.string.phone_submit_error))
                    setType(SnackBarView.SnackBarType.ERROR)
                    setAnchor(binding.root)
                    // The snackbar_margin_bottom dimension is passed through pxToDp before being
                    // used as the margin.
                    setMarginBottom(pxToDp(getDimen(R.dimen.snackbar_margin_bottom)))
                    setGravity(Gravity.TOP)
                }.show()
            }

            is VerificationViewModel.ViewEvent.ShowPreconditionValues -> showPhoneInput(action)
        }
    }

    private fun observeUiState() {
        // The dropdown state is observed, so the value that refreshAccountState posts later
        // reaches the view.
        viewModel.viewState.isLoading.observe(viewLifecycleOwner) { enabled ->
            binding.countryDropdown.isEnabled = enabled
        }
        // pendingItems resets the input and applies the new country's mask, while selectedItems
        // only refreshes the dropdown text, hint and checkbox listener.
        viewModel.viewState.pendingItems.observe(viewLifecycleOwner, ::onCountryChanged)
        viewModel.viewState.selectedItems.observe(viewLifecycleOwner) {
            bindCountryDropdown(it)
        }
    }

    /**
     * Clears the error and the typed number, then applies the mask from params. It adds a watcher
     * that, on every text change, sends the unmasked digits and the current terms checkbox state
     * to the view model.
     */
    private fun onCountryChanged(params: PhoneUpdateParams) {
        clearError()
        clearPhoneInput()
        binding.maskedInputLayout.addTextMask(TextMask(params.mask))
        binding.inputEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun afterTextChanged(editable: Editable?) {
                // digitsOnly removes the mask characters, so the view model receives only the
                // digits the user typed.
                viewModel.onPhoneChanged(
                    binding.inputEditText.text.toString().digitsOnly(),
                    binding.checkboxSection.checkBox.isChecked
                )
            }
        })
    }

    /**
     * Displays Country code dropdown in the view
     *
     * @param params Update parameters
     */
    private fun bindCountryDropdown(params: PhoneUpdateParams) {
        // Fills phone_country_dropdown_text with the formatted country code and the ddi from
        // params.
        binding.countryDropdown.text =
            String.format(getString(R.string.phone_country_dropdown_text), formatCountryCode(params.countryCodeIso), params.ddi)
        binding.inputEditText.hint = params.placeholderMask
        // Setting the listener again on each emission replaces the previous one, so only one terms
        // listener is active.
        binding.checkboxSection.checkBox.setOnCheckedChangeListener { button, checked ->
            onTermsCheckedChanged(button, checked)
        }
    }

    /**
     * Below API 23 (M) the ISO code is shown in upper case; from M onward it is turned into a flag
     * emoji.
     */
    private fun formatCountryCode(countryCodeIso: String): String =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            countryCodeIso.uppercase(Locale.getDefault())
        } else {
            countryCodeIso.toFlagEmoji()
        }

    /**
     * Sends the same report as the text watcher, but takes the checkbox value from the callback.
     * The button argument is unused.
     */
    private fun onTermsCheckedChanged(button: CompoundButton, checked: Boolean) {
        viewModel.onPhoneChanged(
            binding.inputEditText.text.toString().digitsOnly(),
            checked
        )
    }

    private fun setupViews() {
        binding.toolbarSection.backButton.setOnClickListener(::onBackClick)
        setupSubmitButtons()
        // The dropdown gets a click listener that does nothing.
        binding.countryDropdown.setOnClickListener(::onNoOp)
        binding.inputEditText.run {
            addTextChangedListener(
                StringTextWatcher { this@AuthenticationPhoneFragment.clearError() }
            )
            // The keyboard Done action asks for an SMS code through the same path as the SMS
            // button, including its loading guard and loadingTarget.
            setOnKeyboardActionListener(EditorInfo.IME_ACTION_DONE) {
                requestSmsCode(binding)
            }
            showKeyboard()
        }
    }

    private fun clearError() {
        binding.maskedInputLayout.clearError()
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun onNoOp(view: View) {}

    /**
     * Continue requests the code by WhatsApp and confirm requests it by SMS, both with the binding
     * captured here.
     */
    private fun setupSubmitButtons() {
        val form = binding
        binding.continueButton.setOnClickListener {
            requestVoiceCode(form)
        }
        binding.confirmButton.setOnClickListener {
            requestSmsCode(form)
        }
    }

    /**
     * When confirmButton is GONE, continueButton is the only button, so it always takes the state.
     * Otherwise loadingTarget chooses: Whatsapp sets continueButton, Sms sets confirmButton, and
     * Email, NotDefined or null change nothing. For example, after requestSmsCode sets Sms, only
     * confirmButton spins.
     */
    private fun setLoadingState(isLoading: Boolean) {
        if (binding.confirmButton.visibility == View.GONE) {
            binding.continueButton.isLoading = isLoading
        } else {
            when (loadingTarget) {
                OtpChannel.Whatsapp -> binding.continueButton.isLoading = isLoading
                OtpChannel.Sms -> binding.confirmButton.isLoading = isLoading
                OtpChannel.Email -> Unit
                OtpChannel.NotDefined -> Unit
                null -> Unit
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        binding.root

    /**
     * Both openers pass the view model's URL and the matching HelpSection, which openUrl uses if
     * no browser activity is found.
     */
    override fun openPrivacyPolicy() {
        openUrl(viewModel.privacyPolicyUrl, HelpSection.PRIVACY)
    }

    override fun openTermsOfUse() {
        openUrl(viewModel.termsUrl, HelpSection.TERMS)
    }

    /**
     * Despite the name, this requests the code through the Whatsapp channel via
     * onWhatsAppClick.
     */
    private fun requestVoiceCode(form: AuthenticationPhoneFragmentBinding) {
        // Ignored while the SMS button is loading, so only one request runs at a time. It also
        // disables the SMS button. loadingTarget was just set, so the let block always runs.
        if (!form.confirmButton.isLoading) {
            loadingTarget = OtpChannel.Whatsapp
            form.confirmButton.isEnabled = false
            loadingTarget?.let { channel ->
                setLoadingState(true)
                viewModel.onWhatsAppClick(
                    phone = form.inputEditText.text.toString().digitsOnly(),
                    typePhone = channel
                )
            }
        }
    }

    /**
     * Mirror of requestVoiceCode: ignored while the WhatsApp button is loading, disables it and
     * sends the request as Sms.
     */
    private fun requestSmsCode(form: AuthenticationPhoneFragmentBinding) {
        if (!form.continueButton.isLoading) {
            loadingTarget = OtpChannel.Sms
            form.continueButton.isEnabled = false
            loadingTarget?.let { channel ->
                setLoadingState(true)
                viewModel.onSmsClick(
                    phone = form.inputEditText.text.toString().digitsOnly(),
                    typePhone = channel
                )
            }
        }
    }

    /**
     * Makes the hint visible; tapping it opens webViewUrl in a full web view.
     */
    private fun showHelpLink(webViewUrl: String) {
        binding.hintText.setVisible(true)
        binding.hintText.setOnClickListener { openWebViewUrl(webViewUrl, it) }
    }

    private fun openWebViewUrl(webViewUrl: String, view: View) {
        // The help tap is reported to the view model before the web view opens.
        viewModel.onOtpHelpClick()
        webViewNavigator.showWebView(
            webFragmentType = HelpSection.NONE,
            title = getString(R.string.help_link_title),
            url = webViewUrl,
            showAsSimpleFragment = false
        )
    }

    /**
     * Switches the screen to a prefilled phone: new title and description, the input disabled and
     * holding the masked number, keyboard hidden and both buttons enabled. The help link appears
     * only when helpLinkEnabled is true.
     */
    private fun showPhoneInput(precondition: VerificationViewModel.ViewEvent.ShowPreconditionValues) {
        binding.labelThree.setText(getString(R.string.phone_precondition_title))
        binding.labelOne.setText(getString(R.string.phone_precondition_description))
        binding.maskedInputLayout.setEnabled(false)
        // Setting the text fires any text watchers already added by onCountryChanged, so the view
        // model receives this number's digits.
        binding.inputEditText.setText(precondition.maskedPhone)
        binding.inputEditText.hideKeyboard()
        setLoadingState(false)
        binding.continueButton.isEnabled = true
        binding.confirmButton.isEnabled = true

        if (precondition.helpLinkEnabled) {
            showHelpLink(precondition.webViewUrl)
        }
    }

    /**
     * Buttons are disabled before the text is cleared. Clearing the text also fires the existing
     * watchers with an empty number.
     */
    private fun clearPhoneInput() {
        binding.continueButton.isEnabled = false
        binding.confirmButton.isEnabled = false
        binding.inputEditText.text?.clear()
    }

    companion object {
        fun newInstance() = AuthenticationPhoneFragment()
    }
}
