/*
 * Collects a first and last name for sign-up, together with a terms checkbox, using a login-form
 * layout in which emailEditText holds the first name and passwordEditText the last name. Every
 * edit, checkbox toggle and loss of focus is forwarded to AuthenticationNameViewModel. The view
 * model answers through ValidationEvents observed in observeActions. Those events build the views,
 * enable or disable the submit button, show or clear field errors and, on Load, post an intention
 * to the coordinator. args.isLastScreen switches on the confirm label, the done-key behaviour and
 * the terms section.
 */
package br.com.miretec.authentication.internal.view

import auth4.AuthViewAccessPoint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import app.ui.binding13.LoginFormBinding as AuthenticationNameFragmentBinding
import authentication2.AuthenticationNameFragmentArgs
import br.com.miretec.authentication.internal.viewmodel.AuthenticationNameViewModel
import by.kirich1409.viewbindingdelegate.viewBinding
import app.dependencies.ContextNotSubtypeException
import app.dependencies.HasDependencies
import app.dependencies.ModuleDependencyException
import validation.fragmentArgs
import app.authentication.di.AuthenticationComponentHolder
import app.authentication.di.AuthenticationDependencies
import javax.inject.Inject
import keyboard.setOnEditorActionCallback
import app.help5.HelpSection as LegalDocument
import resources.R
import app.screen.ValidationViewModel.ValidationEvent
import screenstate.ScreenState
import app.navigation.ui.getFragmentStatusBarHeight
import app.navigation11.FragmentDelegate as NoToolbars
import app.navigation11.DialogCallbacks as ToolbarBehavior
import app.ui.StringTextWatcher
import app.ui.clearError
import app.ui.clearErrorIfSet
import app.ui.attrs.addPaddingTop
import app.ui.attrs.hideKeyboard
import app.ui.attrs.showKeyboard
import textwatcher.PersonalDataNameTextWatcher as FieldTextWatcher

/**
 * Terms-link handling comes from AuthenticationTermsFragment, which is created with the
 * ViewSignUpName access point.
 */
internal class AuthenticationNameFragment :
    AuthenticationTermsFragment(AuthViewAccessPoint.ViewSignUpName),
    ToolbarBehavior by NoToolbars {

    /**
     * Attached to emailEditText in setupFirstNameInput.
     */
    @Inject
    lateinit var firstNameTextWatcher: FieldTextWatcher

    /**
     * Attached to passwordEditText in setupLastNameInput.
     */
    @Inject
    lateinit var lastNameTextWatcher: FieldTextWatcher

    private val args: AuthenticationNameFragmentArgs by fragmentArgs()

    private val viewModel by lazy { getViewModel(AuthenticationNameViewModel::class.java) }

    /**
     * Inflated lazily with the fragment's own layoutInflater and no parent view; it is first
     * reached from onCreateView.
     */
    private val binding by viewBinding { AuthenticationNameFragmentBinding.inflate(layoutInflater) }

    /**
     * Injection through injectName happens before super.onAttach, so both text watchers are set
     * before any view exists.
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
        AuthenticationComponentHolder.getOrCreate(dependencies).injectName(this)
        super.onAttach(context)
    }

    /**
     * viewModel.onCreate is called before the observer is registered. The views themselves are
     * configured only when a Reset event reaches observeActions.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.onCreate()
        observeActions()
    }

    /**
     * Every event first clears the submit button's loading state. For this reason, Load and the
     * prefilled submit path turn it back on afterwards. Observing with viewLifecycleOwner ties
     * delivery to the view's lifetime rather than the fragment's.
     */
    private fun observeActions() = viewModel.model.events.observe(viewLifecycleOwner) { action ->
        setLoading(false)
        when (action) {
            is ValidationEvent.ShowCheckTerms -> showTermsPrompt(action)
            is ValidationEvent.SendInvalidName -> showFirstNameError(action)
            is ValidationEvent.SendInvalidLastName -> showLastNameError(action)
            is ValidationEvent.ShowNameAndLastName -> showPrefilledNames(action)
            ValidationEvent.Reset -> setupViews()
            ValidationEvent.Save -> binding.submitButton.setButtonState(false)
            ValidationEvent.Close -> binding.emailLayout.clearErrorIfSet()
            ValidationEvent.Open -> binding.passwordLayout.clearErrorIfSet()
            ValidationEvent.Refresh -> binding.submitButton.setButtonState(true)
            ValidationEvent.Load -> onNameSubmitSuccess()
        }
    }

    /**
     * Runs on each Reset event. It focuses the first-name field with the keyboard shown and starts
     * with submit disabled until a Refresh event enables it.
     */
    private fun setupViews() {
        binding.emailEditText.showKeyboard()
        binding.submitButton.setButtonState(false)
        binding.root.addPaddingTop(getFragmentStatusBarHeight())

        binding.toolbar.backButton.setOnClickListener {
            onBackPressed()
        }

        // The button reads name_confirm, and the done key on the last name jumps to submit, only
        // on the last screen.
        if (isNameRequired()) {
            binding.submitButton.setText(R.string.name_confirm)
            // The "done" key on the last name moves the focus to the submit button
            binding.passwordEditText.setOnEditorActionCallback(EditorInfo.IME_ACTION_DONE) {
                binding.submitButton.requestFocus()
            }
        }

        // Submitting sends the raw texts and the checkbox state. The outcome comes back as events
        // such as Load or the invalid-name errors.
        binding.submitButton.setOnClickListener {
            binding.emailEditText.hideKeyboard()
            binding.passwordEditText.hideKeyboard()
            viewModel.onNextButtonClick(
                binding.emailEditText.text.toString(),
                binding.passwordEditText.text.toString(),
                binding.termsSection.checkBox.isChecked
            )
        }

        setupLastNameInput()
        setupFirstNameInput()

        // Toggling the terms checkbox re-runs onFieldsChanged with the new checked value and the
        // current texts.
        binding.termsSection.checkBox.setOnCheckedChangeListener { _, checked ->
            viewModel.onFieldsChanged(
                binding.emailEditText.text.toString(),
                binding.passwordEditText.text.toString(),
                checked
            )
        }
    }

    /**
     * Adds two watchers to the last-name field: the injected one, then one that sends all three
     * current values to onFieldsChanged on every change. Leaving the field validates it with
     * onFocusChanged = true.
     */
    private fun setupLastNameInput() {
        binding.passwordEditText.apply {
            addTextChangedListener(lastNameTextWatcher)

            addTextChangedListener(StringTextWatcher {
                viewModel.onFieldsChanged(
                    binding.emailEditText.text.toString(),
                    binding.passwordEditText.text.toString(),
                    binding.termsSection.checkBox.isChecked
                )
            })

            setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    viewModel.validateLastNameField(binding.passwordEditText.text.toString(), onFocusChanged = true)
                }
            }
        }
    }

    /**
     * Mirrors setupLastNameInput for emailEditText, calling validateNameField when focus is lost.
     */
    private fun setupFirstNameInput() {
        binding.emailEditText.apply {
            addTextChangedListener(firstNameTextWatcher)

            addTextChangedListener(StringTextWatcher {
                viewModel.onFieldsChanged(
                    binding.emailEditText.text.toString(),
                    binding.passwordEditText.text.toString(),
                    binding.termsSection.checkBox.isChecked
                )
            })

            setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    viewModel.validateNameField(binding.emailEditText.text.toString(), onFocusChanged = true)
                }
            }
        }
    }

    /**
     * Fills both fields and disables their layouts so the names cannot be edited. The submit
     * listener is replaced: a click now only shows loading and posts ScreenState.Unknown, without
     * calling onNextButtonClick. If setupViews already added text watchers, these setText calls
     * trigger them.
     */
    private fun showPrefilledNames(action: ValidationEvent.ShowNameAndLastName) {
        binding.emailEditText.setText(action.name)
        binding.passwordEditText.setText(action.lastName)
        binding.emailLayout.isEnabled = false
        binding.passwordLayout.isEnabled = false

        binding.toolbar.backButton.setOnClickListener {
            onBackPressed()
        }

        binding.submitButton.setOnClickListener {
            setLoading(true)
            showLoadingUntilAdded()
        }

        binding.submitButton.setText(R.string.name_confirm)
    }

    /**
     * The terms section is bound only when the name is required, and action.enabled is passed
     * through to bindTerms unchanged.
     */
    private fun showTermsPrompt(action: ValidationEvent.ShowCheckTerms) {
        if (isNameRequired()) {
            bindTerms(binding.termsSection, action.enabled)
        }
    }

    /**
     * Load clears both field errors and keeps the button loading until the coordinator's callback
     * in showLoadingUntilAdded runs.
     */
    private fun onNameSubmitSuccess() {
        clearInputErrors()
        setLoading(true)
        showLoadingUntilAdded()
    }

    private fun clearInputErrors() {
        binding.emailLayout.clearError()
        binding.passwordLayout.clearError()
    }

    /**
     * shouldShowError controls only whether the message appears; submit is disabled either way.
     */
    private fun showLastNameError(action: ValidationEvent.SendInvalidLastName) {
        if (action.shouldShowError) {
            binding.passwordLayout.setError(getString(R.string.last_name_error))
        }
        binding.submitButton.setButtonState(false)
    }

    private fun showFirstNameError(action: ValidationEvent.SendInvalidName) {
        if (action.shouldShowError) {
            binding.emailLayout.setError(getString(R.string.first_name_error))
        }
        binding.submitButton.setButtonState(false)
    }

    private fun setLoading(loading: Boolean) {
        binding.submitButton.isLoading = loading
    }

    /**
     * Read from the navigation args. When true, this screen confirms the name and shows the terms.
     */
    private fun isNameRequired() = args.isLastScreen

    /**
     * Returns the lazily inflated binding root, ignoring container and savedInstanceState.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun openPrivacyPolicy() = openUrl(viewModel.privacyPolicyUrl, LegalDocument.PRIVACY)

    override fun openTermsOfUse() = openUrl(viewModel.termsUrl, LegalDocument.TERMS)

    /**
     * Posts ScreenState.Unknown with this fragment and a callback. The callback checks isAdded, so
     * the loading state is reset only while the fragment is still attached to its host.
     */
    private fun showLoadingUntilAdded() {
        coordinator.postIntention(ScreenState.Unknown, this) {
            if (isAdded) {
                setLoading(false)
            }
        }
    }

    companion object {
        /**
         * Puts args as a Parcelable into a new arguments bundle before returning the fragment.
         */
        fun newInstance(args: AuthenticationNameFragmentArgs): AuthenticationNameFragment {
            val fragment = AuthenticationNameFragment()
            val bundle = Bundle()
            bundle.putParcelable("ifood:fragment:arg", args)
            fragment.arguments = bundle
            return fragment
        }
    }
}
