/*
 * Runs the email-entry step: it passes typed text to AuthenticationEmailViewModel and shows back
 * the state and events the view model emits. Dependencies are injected in onAttach. onViewCreated
 * then gives the view model the isCompleteEmail flag, subscribes to its view state and wires the
 * input field and buttons. Keystrokes, losing focus, the keyboard Done action and the submit
 * button all send the current text to the view model. Its invalidEmail, buttonEnabled and events
 * streams set the button state, the loading spinner and the error text. newInstance writes the
 * flag into the arguments bundle, and isCompleteEmail reads it from there lazily.
 */
package br.com.miretec.authentication.internal.view

import accessibility.isAccessibilityTouchExplorationEnabled
import accessibility.sendFocusEvent
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import app.ui.attrs.setTopPadding
import app.ui.attrs.hideKeyboardInFragment
import app.ui.attrs.showKeyboard
import app.navigation11.BackHandlers
import app.restaurant.menu.BackHandler as DLSBackPressedHandler
import app.ui.binding13.InputFieldBinding
import br.com.miretec.authentication.internal.statemachine.BaseFragmentState
import br.com.miretec.authentication.internal.viewmodel.AuthenticationEmailViewModel
import by.kirich1409.viewbindingdelegate.viewBinding
import app.dependencies.ContextNotSubtypeException
import app.dependencies.HasDependencies
import app.dependencies.ModuleDependencyException
import app.authentication.di.AuthenticationComponentHolder
import app.authentication.di.AuthenticationDependencies
import app.forms.EmailSuggestionAdapter
import keyboard.setOnEditorActionCallback
import app.navigation.ui.getFragmentStatusBarHeight
import res.R
import app.screen.EmailViewModel.EmailEvent
import screenstate.ScreenState
import auth4.AuthViewAccessPoint
import app.ui.StringTextWatcher
import app.ui.clearErrorIfSet

/**
 * Authentication step where the user types the email.
 */
internal class AuthenticationEmailFragment : BaseFragmentState<ScreenState>(
    AuthViewAccessPoint.ViewAuthenticateEmail,
    initialScreenState = ScreenState.Inactive
), DLSBackPressedHandler by BackHandlers {

    private val viewModel: AuthenticationEmailViewModel by lazy {
        getViewModel(AuthenticationEmailViewModel::class.java)
    }

    /**
     * Reads the flag written by newInstance and falls back to false when the fragment has no
     * arguments.
     */
    private val isCompleteEmail: Boolean by lazy {
        arguments?.getBoolean("isCompleteEmail") ?: false
    }

    /**
     * Resolves the authentication component from the application context and injects this
     * fragment. It throws if the application does not implement HasDependencies or its
     * dependencies are not AuthenticationDependencies.
     */
    override fun onAttach(context: Context) {
        val applicationContext = requireContext().applicationContext
        if (applicationContext !is HasDependencies<*>) {
            throw ContextNotSubtypeException(applicationContext)
        }
        val appDependencies = applicationContext.dependencies()
        if (appDependencies !is AuthenticationDependencies) {
            throw ModuleDependencyException(appDependencies?.javaClass, AuthenticationDependencies::class.java)
        }
        AuthenticationComponentHolder.getOrCreate(
            dependencies = appDependencies
        ).injectEmail(this)
        super.onAttach(context)
    }

    /**
     * Inflated from the fragment's own layoutInflater, so onCreateView ignores its inflater and
     * container and only returns this root.
     */
    private val binding: InputFieldBinding by viewBinding {
        InputFieldBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model gets its mode before any observer is attached below.
        viewModel.initViewModel(isCompleteEmail)
        observeViewModel()
        setupViews()
    }

    private fun observeViewModel() {
        // The view model is bound to the view lifecycle, not the fragment's, so it follows the
        // view being created and destroyed.
        viewLifecycleOwner.lifecycle.addObserver(viewModel)
        viewModel.viewState.invalidEmail.observe(viewLifecycleOwner, ::updateButtonState)
        // Only the complete-email mode tracks loading; a true buttonEnabled value is passed to
        // setLoading and shows the button as loading.
        if (isCompleteEmail) {
            viewModel.viewState.buttonEnabled.observe(viewLifecycleOwner, ::updateLoadingState)
        }
        viewModel.viewState.events.observe(viewLifecycleOwner, ::handleEmailEvent)
    }

    private fun handleEmailEvent(event: EmailEvent?) {
        when (event) {
            is EmailEvent.SendInvalidEmail -> binding.inputLayout.error = getString(R.string.authentication_email_error)
            is EmailEvent.SendEmptyEmail -> binding.inputLayout.error = getString(R.string.authentication_empty_email_error)
            is EmailEvent.Dismiss -> clearEmailError()
            // Back clears the error and the keyboard, then posts Ready to the coordinator; the
            // callback given with that intention hides the view model's progress.
            EmailEvent.Back -> {
                clearEmailError()
                hideKeyboardInFragment()
                coordinator.postIntention(ScreenState.Ready, this) {
                    viewModel.hideProgress()
                }
            }
            else -> Unit
        }
    }

    /**
     * Assigned in setupViews, so it must not be read before the view has been set up.
     */
    private lateinit var adapter: EmailSuggestionAdapter

    private fun setupViews() {
        binding.titleText.sendFocusEvent()
        binding.submitButton.setButtonState(false)
        binding.root.setTopPadding(getFragmentStatusBarHeight())
        binding.topBar.backButton.setOnClickListener {
            onBackClicked()
        }

        binding.inputText.apply {
            showKeyboard()
            // Done on the keyboard submits the text exactly as the submit button does.
            setOnEditorActionCallback(EditorInfo.IME_ACTION_DONE) {
                viewModel.onNextButtonClick(binding.inputText.text.toString())
            }
            setOnFocusChangeListener { _, hasFocus ->
                onFocusChanged(hasFocus)
            }
            // Each keystroke sends the full current text, not just the change, to the view model
            // for revalidation.
            addTextChangedListener(StringTextWatcher { viewModel.onFieldsChanged(binding.inputText.text.toString()) })
        }

        binding.submitButton.setOnClickListener {
            onContinueClicked()
        }

        adapter = EmailSuggestionAdapter(
            context = requireContext(),
            suggestionDomains = viewModel.emailDomains
        )

        // Domain suggestions are only offered while touch exploration is off.
        if (context?.isAccessibilityTouchExplorationEnabled() == false) {
            // When touch exploration is on, the adapter is still built but never attached, and it
            // receives no input.
            binding.inputText.let {
                it.setAdapter(adapter)
                // A second watcher feeds every input to the adapter so its domain suggestions
                // follow what is typed.
                it.addTextChangedListener(StringTextWatcher { input ->
                    adapter.setCurrentInput(input)
                })
            }
        }
    }

    private fun onBackClicked() {
        onBackPressed()
    }

    private fun onContinueClicked() {
        viewModel.onNextButtonClick(binding.inputText.text.toString())
    }

    private fun onFocusChanged(hasFocus: Boolean) {
        // Leaving the field revalidates the current text; gaining focus does nothing.
        if (hasFocus.not()) {
            viewModel.onFieldsChanged(binding.inputText.text.toString())
        }
    }

    private fun updateButtonState(enabled: Boolean) {
        with(binding.submitButton) {
            setButtonState(enabled)
        }
    }

    private fun updateLoadingState(isLoading: Boolean) {
        setLoading(isLoading)
    }

    private fun setLoading(isLoading: Boolean) {
        binding.submitButton.isLoading = isLoading
    }

    private fun clearEmailError() {
        binding.inputLayout.clearErrorIfSet()
    }

    companion object {
        /**
         * With the default of false, the bundle still carries the key, so isCompleteEmail reads
         * false explicitly.
         */
        fun newInstance(isCompleteEmail: Boolean = false) =
            AuthenticationEmailFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("isCompleteEmail", isCompleteEmail)
                }
            }
    }
}
