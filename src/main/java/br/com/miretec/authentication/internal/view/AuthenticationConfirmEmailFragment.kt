/*
 * Shows an email entry form, sends each edit, focus loss, IME done action and submit click to the
 * view model, and reacts to its busy, flags and events streams. Dependencies are injected in
 * onAttach before the superclass attach runs. onViewCreated loads the initial state, wires the
 * views and only then starts observing, so the listeners exist before any state arrives. A
 * Submitted event hides the keyboard, clears the error and posts ScreenState.Ready to the
 * coordinator. Email suggestions are shown only when accessibility touch exploration is off.
 */
package br.com.miretec.authentication.internal.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import accessibility.isAccessibilityTouchExplorationEnabled
import auth4.AuthViewAccessPoint
import authentication.R
import app.ui.binding13.EditTextFormBinding
import br.com.miretec.authentication.internal.statemachine.BaseFragmentState
import br.com.miretec.authentication.internal.viewmodel.AuthenticationConfirmEmailViewModel
import by.kirich1409.viewbindingdelegate.viewBinding
import app.dependencies.ContextNotSubtypeException
import app.dependencies.HasDependencies
import app.dependencies.ModuleDependencyException
import app.authentication.di.AuthenticationComponentHolder
import app.authentication.di.AuthenticationDependencies
import app.ui.attrs.hideKeyboardInFragment
import app.ui.attrs.setTopPadding
import app.ui.attrs.showKeyboard
import app.forms.EmailSuggestionAdapter
import keyboard.setOnEditorActionCallback
import app.screen.ConsentViewModel
import screenstate.ScreenState
import app.navigation.ui.getFragmentStatusBarHeight
import app.restaurant.menu.BackHandler
import app.restaurant.menu.BackHandlers
import app.ui.StringTextWatcher
import app.ui.clearErrorIfSet

internal class AuthenticationConfirmEmailFragment :
    BaseFragmentState<ScreenState>(AuthViewAccessPoint.ViewAuthenticateEmail, ScreenState.Inactive), BackHandler {

    /**
     * Inflated with the fragment's own layoutInflater rather than the inflater passed to
     * onCreateView, which simply returns this root.
     */
    private val binding: EditTextFormBinding by viewBinding { _: AuthenticationConfirmEmailFragment ->
        EditTextFormBinding.inflate(layoutInflater)
    }

    /**
     * Assigned in setupViews. The suggestion watcher that reads it is added only after that
     * assignment.
     */
    private lateinit var suggestionAdapter: EmailSuggestionAdapter

    /**
     * Resolved on first access, which is in onViewCreated, so injection in onAttach has already
     * run.
     */
    private val viewModel: AuthenticationConfirmEmailViewModel by lazy {
        this.getViewModel(AuthenticationConfirmEmailViewModel::class.java)
    }

    private val backHandlers = BackHandlers

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    /**
     * The application context must implement HasDependencies and return
     * AuthenticationDependencies. Otherwise ContextNotSubtypeException or
     * ModuleDependencyException is thrown and super.onAttach is never reached.
     */
    override fun onAttach(context: Context) {
        val appContext = requireContext().applicationContext
        if (appContext is HasDependencies<*>) {
            val dependencies = appContext.dependencies()
            if (dependencies is AuthenticationDependencies) {
                AuthenticationComponentHolder.getOrCreate(dependencies).injectConfirmEmail(this)
                super.onAttach(context)
            } else {
                throw ModuleDependencyException(dependencies?.javaClass, AuthenticationDependencies::class.java)
            }
        } else {
            throw ContextNotSubtypeException(appContext)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The initial state is requested before the views are wired and the observers attached.
        viewModel.loadInitialState()
        setupViews()
        observeViewModel()
    }

    private fun setupViews() = with(binding) {
        // The submit button starts with setButtonState(false) until the busy stream delivers a
        // value.
        submitButton.setButtonState(false)
        root.setTopPadding(getFragmentStatusBarHeight())

        footer.backButton.setOnClickListener(::onBackClick)

        with(inputText) {
            showKeyboard()
            setOnFocusChangeListener(::onEmailFocusChanged)
            // Every change sends the whole current text. Losing focus sends it again.
            addTextChangedListener(StringTextWatcher { viewModel.onEmailChanged(text.toString()) })
            setOnEditorActionCallback(EditorInfo.IME_ACTION_DONE) {
                viewModel.onNextButtonClick(text.toString())
            }
        }

        submitButton.setOnClickListener(::onSubmitClick)

        // Set up email suggestions
        suggestionAdapter = EmailSuggestionAdapter(requireContext(), viewModel.getEmailSuggestions())

        // If the context is null or touch exploration is on, the adapter is still created but
        // never attached, so the field shows no suggestion dropdown.
        val currentContext = context
        if ((currentContext != null) && !currentContext.isAccessibilityTouchExplorationEnabled()) {
            inputText.setAdapter(suggestionAdapter)

            inputText.addTextChangedListener(StringTextWatcher {
                suggestionAdapter.setCurrentInput(it)
            })
        }
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and are
     * registered again on a new view.
     */
    private fun observeViewModel() = with(viewModel.state) {
        busy.observe(viewLifecycleOwner, ::applyButtonState)
        flags.observe(viewLifecycleOwner, ::applyLoadingState)
        events.observe(viewLifecycleOwner, ::handleAction)
    }

    /**
     * OpenTerms shows the invalid-email error and disables submit. OpenPrivacy shows the generic
     * email error. Dismissed clears the error, and Submitted hands control to the coordinator.
     */
    private fun handleAction(action: ConsentViewModel.ConsentEvent) = when (action) {
        is ConsentViewModel.ConsentEvent.OpenTerms -> {
            binding.inputLayout.setError(getString(R.string.email_invalid_error))
            binding.submitButton.setButtonState(false)
        }
        is ConsentViewModel.ConsentEvent.OpenPrivacy -> binding.inputLayout.setError(getString(R.string.email_error))
        is ConsentViewModel.ConsentEvent.Dismissed -> hideEmailError()
        ConsentViewModel.ConsentEvent.Submitted -> {
            hideKeyboardInFragment()
            hideEmailError()
            coordinator.postIntention(ScreenState.Ready, this@AuthenticationConfirmEmailFragment)
        }
    }

    override val isToolbarVisible: Boolean get() = backHandlers.isToolbarVisible

    override val isBottomBarVisible: Boolean get() = backHandlers.isBottomBarVisible

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    /**
     * Acts only when focus is lost, so the value is re-sent as the user leaves the field.
     */
    private fun onEmailFocusChanged(view: View, isFocused: Boolean) {
        if (!isFocused) viewModel.onEmailChanged(binding.inputText.text.toString())
    }

    private fun onSubmitClick(view: View) = viewModel.onNextButtonClick(binding.inputText.text.toString())

    private fun applyButtonState(busy: Boolean) = binding.submitButton.setButtonState(busy)

    private fun applyLoadingState(isLoading: Boolean) = setLoading(isLoading)

    private fun hideEmailError() = binding.inputLayout.clearErrorIfSet()

    private fun setLoading(isLoading: Boolean) {
        binding.submitButton.isLoading = isLoading
    }

    companion object {
        fun newInstance(): AuthenticationConfirmEmailFragment = AuthenticationConfirmEmailFragment()
    }
}
