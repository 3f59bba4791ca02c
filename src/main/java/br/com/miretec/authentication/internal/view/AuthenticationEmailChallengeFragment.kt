/*
 * Shows an email challenge whose title text depends on args.challengeType, and lets the user
 * confirm an email or choose "not my email". The data-binding layout gets the view lifecycle owner
 * and viewState before viewModel.onCreate runs. Typed text is trimmed before it reaches the view
 * model. The FormEvent stream drives the input error, the disabling of views, the PendingFirst and
 * PendingSecond intentions posted to the coordinator, and exit. Back presses are routed to the
 * view model until a Back event sets exitAllowed, after which the normal back handling runs.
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
import app.ui.binding13.ViewModelFormBinding
import br.com.miretec.authentication.internal.statemachine.BaseFragmentState
import authentication2.AuthenticationEmailChallengeFragmentArgs
import authentication2.ChallengeType
import br.com.miretec.authentication.internal.viewmodel.AuthenticationEmailChallengeViewModel
import by.kirich1409.viewbindingdelegate.viewBinding
import app.dependencies.ContextNotSubtypeException
import app.dependencies.HasDependencies
import app.dependencies.ModuleDependencyException
import app.authentication.di.AuthenticationComponentHolder
import app.authentication.di.AuthenticationDependencies
import app.ui.attrs.hideKeyboard
import app.ui.attrs.hideKeyboardInFragment
import app.ui.attrs.showKeyboard
import app.forms.EmailSuggestionAdapter
import keyboard.setOnEditorActionCallback
import app.screen.FormViewModel
import screenstate.ScreenState
import app.restaurant.menu.BackHandler
import app.restaurant.menu.BackHandlers
import validation.ArgsProvider
import app.ui.StringTextWatcher
import app.ui.applyBoldSpan
import app.ui.clearErrorIfSet

internal class AuthenticationEmailChallengeFragment :
    BaseFragmentState<ScreenState>(AuthViewAccessPoint.ViewEmailConfirmation, ScreenState.Inactive), BackHandler {

    /**
     * Inflated with the fragment's layoutInflater. onCreateView returns its root.
     */
    private val binding: ViewModelFormBinding by viewBinding { _: AuthenticationEmailChallengeFragment ->
        ViewModelFormBinding.inflate(layoutInflater)
    }

    /**
     * Assigned only in showChallengeMessage, and only when touch exploration is off. The watcher
     * that reads it is added in that same branch.
     */
    private lateinit var suggestionAdapter: EmailSuggestionAdapter

    private val viewModel: AuthenticationEmailChallengeViewModel by lazy {
        this.getViewModel(AuthenticationEmailChallengeViewModel::class.java)
    }

    private val backHandlers = BackHandlers
    /**
     * Stays false until a Back event arrives. It decides whether onBackPressed exits or defers to
     * the view model.
     */
    private var exitAllowed = false

    /**
     * Read through ArgsProvider from the arguments Bundle that newInstance fills.
     */
    private val args: AuthenticationEmailChallengeFragmentArgs by ArgsProvider.create()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    /**
     * Injection needs the application context to be HasDependencies returning
     * AuthenticationDependencies. Otherwise it throws before super.onAttach.
     */
    override fun onAttach(context: Context) {
        val appContext = requireContext().applicationContext
        if (appContext is HasDependencies<*>) {
            val dependencies = appContext.dependencies()
            if (dependencies is AuthenticationDependencies) {
                AuthenticationComponentHolder.getOrCreate(dependencies).injectEmailChallenge(this)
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
        // The lifecycle owner lets the layout's bound LiveData update and stop with the view.
        binding.run {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@AuthenticationEmailChallengeFragment.viewModel.viewState)
        }

        // The challenge type reaches the view model before the listeners and observers are set up.
        viewModel.onCreate(args.challengeType)
        setupViews()
        observeViewModel()
    }

    private fun setupViews() = with(binding) {
        footer.backButton.setOnClickListener(::onBackClick)
        submitButton.setOnClickListener(::onSendClick)

        with(inputText) {
            setOnEditorActionCallback(EditorInfo.IME_ACTION_DONE) {
                viewModel.onConfirmButtonClick(inputText.text.toString().trim())
            }

            addTextChangedListener(StringTextWatcher { viewModel.onEmailChanged(inputText.text.toString().trim()) })
            showKeyboard()
        }

        // The helper text acts as the "not my email" action. It hides the keyboard before
        // notifying the view model.
        helperText.setOnClickListener(::onSubmitClick)
    }

    /**
     * showNameError drives the submit button state and showEmailError drives its loading spinner.
     */
    private fun observeViewModel() = with(viewModel.viewState) {
        message.observe(viewLifecycleOwner, ::onMessageReceived)
        events.observe(viewLifecycleOwner, ::onActionReceived)
        showNameError.observe(viewLifecycleOwner, ::applyButtonState)
        showEmailError.observe(viewLifecycleOwner, ::applyLoadingState)
    }

    private fun onMessageReceived(message: String) = showChallengeMessage(message)

    private fun onActionReceived(action: FormViewModel.FormEvent) = handleAction(action)

    /**
     * Returns true to consume the press while exit is not allowed. The view model then decides,
     * and it can emit Back to permit exit.
     */
    override fun onBackPressed(): Boolean {
        return if (exitAllowed) {
            super.onBackPressed()
        } else {
            viewModel.onBackPressed()
            true
        }
    }

    override val isToolbarVisible: Boolean get() = backHandlers.isToolbarVisible

    override val isBottomBarVisible: Boolean get() = backHandlers.isBottomBarVisible

    private fun handleAction(action: FormViewModel.FormEvent) = when (action) {
        is FormViewModel.FormEvent.ShowLoading -> binding.inputLayout.setError(getString(R.string.email_confirmation_error))
        is FormViewModel.FormEvent.Submit -> binding.inputLayout.clearErrorIfSet()
        is FormViewModel.FormEvent.ClearErrors -> {
            // ClearErrors locks the helper text and input while PendingFirst is handled. The
            // callback re-enables them and hides progress.
            hideKeyboardInFragment()
            with(binding) {
                helperText.isEnabled = false
                inputLayout.isEnabled = false

                inputLayout.clearErrorIfSet()
            }

            coordinator.postIntention(ScreenState.Pending.PendingFirst, this@AuthenticationEmailChallengeFragment) {
                // Views are touched only if the fragment is still added when the coordinator calls
                // back.
                if (isAdded) {
                    binding.helperText.isEnabled = true
                    binding.inputLayout.isEnabled = true
                    viewModel.hideProgress()
                }
            }
        }
        is FormViewModel.FormEvent.Navigate -> {
            hideKeyboardInFragment()
            coordinator.postIntention(ScreenState.Pending.PendingSecond, this@AuthenticationEmailChallengeFragment)
        }
        is FormViewModel.FormEvent.Back -> {
            // The flag is set first so the following onBackPressed takes the super branch instead
            // of looping back to the view model.
            exitAllowed = true
            onBackPressed()
        }
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }
    private fun onSendClick(view: View) = viewModel.onConfirmButtonClick(binding.inputText.text.toString().trim())
    private fun onSubmitClick(view: View) {
        binding.inputText.hideKeyboard()
        viewModel.onNotMyEmailClick()
    }
    private fun applyButtonState(busy: Boolean) = binding.submitButton.setButtonState(busy)

    private fun applyLoadingState(isLoading: Boolean) {
        binding.submitButton.isLoading = isLoading
    }

    /**
     * The when is exhaustive over the two ChallengeType values. The email fills the string
     * resource's placeholder and is then bolded within the message.
     */
    private fun showChallengeMessage(email: String) {
        val message = when (args.challengeType) {
            ChallengeType.REGULAR_PHONE_LOGIN -> getString(R.string.email_challenge_regular_phone_login_message, email)
            ChallengeType.NEW_LOGIN_SUGGESTION -> getString(R.string.email_challenge_new_login_suggestion_message, email)
        }

        binding.titleText.text = message.applyBoldSpan(email)

        // Set up email suggestions
        val currentContext = context
        // Runs on every received message. Each run builds a new adapter from
        // viewModel.getEmailDomain() and adds another watcher.
        if ((currentContext != null) && !currentContext.isAccessibilityTouchExplorationEnabled()) {
            suggestionAdapter = EmailSuggestionAdapter(requireContext(), viewModel.getEmailDomain())
            binding.inputText.setAdapter(suggestionAdapter)

            binding.inputText.addTextChangedListener(StringTextWatcher {
                suggestionAdapter.setCurrentInput(it)
            })
        }
    }

    companion object {
        /**
         * Stores args as a Parcelable in a new arguments Bundle under a fixed key.
         */
        fun newInstance(args: AuthenticationEmailChallengeFragmentArgs): AuthenticationEmailChallengeFragment {
            val fragment = AuthenticationEmailChallengeFragment()

            val bundle = Bundle()
            bundle.putParcelable("ifood:fragment:arg", args)
            fragment.arguments = bundle
            return fragment
        }
    }
}
