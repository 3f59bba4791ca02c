package br.com.miretec.authentication.internal.view

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.authentication.di.AuthenticationComponentHolder
import app.authentication.di.AuthenticationDependencies
import app.help5.HelpSection
import app.phone2.PhoneSupportedCountries
import app.phone2.toFlagEmoji
import app.screen.TermsViewModel
import app.ui.StringTextWatcher
import app.ui.attrs.hideKeyboardInFragment
import app.ui.attrs.showKeyboard
import app.ui.binding13.FormBinding as AuthenticationCompletePhoneFragmentBinding
import app.ui.clearError
import auth4.AuthViewAccessPoint
import br.com.miretec.authentication.internal.viewmodel.AuthenticationCompletePhoneViewModel
import by.kirich1409.viewbindingdelegate.viewBinding
import injection.dependencies
import mask.TextMask
import resources.R
import screenstate.ScreenState
import text.onlyNumbers
import java.util.Locale

/**
 * Sign-up step that asks for the phone number the account still lacks: the number is typed in the
 * selected country's mask, checked, stored on the account, and the flow moves on.
 */
internal class AuthenticationCompletePhoneFragment : AuthenticationTermsFragment(AuthViewAccessPoint.ViewPhone()) {

    private val viewModel by lazy { getViewModel(AuthenticationCompletePhoneViewModel::class.java) }

    private val binding by viewBinding { AuthenticationCompletePhoneFragmentBinding.inflate(layoutInflater) }

    override fun onAttach(context: Context) {
        // Injected before super.onAttach, as the other steps, so the view model factory is set first.
        AuthenticationComponentHolder
            .getOrCreate(requireContext().applicationContext.dependencies<AuthenticationDependencies>())
            .injectCompletePhone(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        viewModel.state.selectedItem.observe(viewLifecycleOwner) { country -> country?.let(::bindCountry) }
        viewModel.state.events.observe(viewLifecycleOwner, ::handleEvent)
        viewModel.loadInitialState()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    private fun setupViews() {
        // The terms row of this layout is the binding's toolbarBinding (the authentication_step_terms include).
        binding.submitButton.isEnabled = false
        binding.submitButton.setOnClickListener {
            hideKeyboardInFragment()
            binding.submitButton.isLoading = true
            viewModel.onNextButtonClick(phoneDigits())
        }
        binding.inputText.addTextChangedListener(StringTextWatcher {
            binding.inputLayout.clearError()
            viewModel.onPhoneChanged(phoneDigits(), binding.toolbarBinding.checkBox.isChecked)
        })
        binding.toolbarBinding.checkBox.setOnCheckedChangeListener { _, checked ->
            viewModel.onPhoneChanged(phoneDigits(), checked)
        }
        binding.inputText.showKeyboard()
    }

    private fun bindCountry(country: PhoneSupportedCountries) {
        binding.dropdownButton.text =
            String.format(getString(R.string.phone_country_dropdown_text), formatCountryCode(country.countryCodeIso), country.ddi)
        binding.inputText.hint = country.placeholderMask
        binding.inputLayout.addTextMask(TextMask(country.mask))
    }

    private fun handleEvent(event: TermsViewModel.TermsEvent) {
        binding.submitButton.isLoading = false
        when (event) {
            is TermsViewModel.TermsEvent.ShowCheckTerms -> bindTerms(binding.toolbarBinding, event.enabled)
            // An empty number.
            TermsViewModel.TermsEvent.ShowPrivacyPolicy -> binding.inputLayout.setError(getString(R.string.phone_finish_error))
            // A number the validator rejects.
            TermsViewModel.TermsEvent.TermsAccepted -> binding.inputLayout.setError(getString(R.string.phone_dismiss_error))
            is TermsViewModel.TermsEvent.SendValidFields -> binding.submitButton.isEnabled = event.isValidFields
            // The number is stored on the account: the flow goes on to its next step.
            TermsViewModel.TermsEvent.ShowTermsPage -> {
                binding.submitButton.isLoading = true
                coordinator.postIntention(ScreenState.Idle, this) {
                    if (isAdded) binding.submitButton.isLoading = false
                }
            }
        }
    }

    private fun phoneDigits(): String = binding.inputText.text.toString().onlyNumbers()

    private fun formatCountryCode(countryCodeIso: String): String =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            countryCodeIso.uppercase(Locale.getDefault())
        } else {
            countryCodeIso.toFlagEmoji()
        }

    override fun openPrivacyPolicy() {
        openUrl(viewModel.getPrivacyPolicyUrl(), HelpSection.PRIVACY)
    }

    override fun openTermsOfUse() {
        openUrl(viewModel.getTermsUrl(), HelpSection.TERMS)
    }

    companion object {
        fun newInstance() = AuthenticationCompletePhoneFragment()
    }
}
