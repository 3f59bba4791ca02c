/*
 * Collects an email address and drives the next step of a code-verification flow. Text, focus, IME
 * and button input go to OtpEmailViewModel, and its loading, clickable and state LiveData set the
 * submit button, the field error and navigation. Navigation goes through otpCoordinator, and
 * progress is reported to the optional listener passed to newInstance. Views are set up in
 * onViewCreated before observation begins, so the first emissions find listeners and the adapter
 * already in place.
 */
package br.com.miretec.onetimepassword.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import accessibility.isAccessibilityTouchExplorationEnabled
import accessibility.sendFocusEvent
import br.com.miretec.core.base.BaseFragment
import app.databinding12.SearchInputBinding as OtpEmailFragmentBinding
import br.com.miretec.onetimepassword.viewmodel.OtpEmailViewModel
import by.kirich1409.viewbindingdelegate.viewBinding
import app.feature.ep1.OtpFlowController2 as OtpCoordinator
import keyboard.setOnEditorActionCallback as onImeAction
import app.forms.EmailSuggestionAdapter
import app.verification.EmailViewModel as OtpEmailModel
import auth.otp.OtpEventListener
import auth.otp.VerificationEvent
import app.resources.ids8.OtpStrings
import app.navigation.ui.getFragmentStatusBarHeight
import app.navigation11.BackHandlers
import app.ui.StringTextWatcher
import app.ui.clearErrorIfSet
import app.ui.exhaustive
import app.ui.attrs.hideKeyboardInFragment
import app.ui.attrs.setTopPadding
import app.ui.attrs.showKeyboard

class OtpEmailFragment : BaseFragment() {

    companion object {
        /**
         * The listener is kept only in a field, so every use of it goes through ?. and does
         * nothing when it is null.
         */
        fun newInstance(otpFlowEventNotifier: OtpEventListener?): OtpEmailFragment {
            return OtpEmailFragment().apply {
                this.otpFlowEventNotifier = otpFlowEventNotifier
            }
        }
    }

    private val backHandlers = BackHandlers

    /**
     * Created lazily, so the view model is first obtained in onViewCreated, when setupViews uses
     * it.
     */
    private val viewModel: OtpEmailViewModel by lazy { getViewModel(OtpEmailViewModel::class.java) }
    /**
     * Inflated from the fragment's own layoutInflater without a parent, and onCreateView returns
     * its root.
     */
    private val binding by viewBinding { OtpEmailFragmentBinding.inflate(layoutInflater) }

    private lateinit var adapter: EmailSuggestionAdapter
    private var otpFlowEventNotifier: OtpEventListener? = null

    /**
     * Must be assigned before a back action or a SendEmailSaved state reaches this fragment, or
     * the access throws UninitializedPropertyAccessException.
     */
    lateinit var otpCoordinator: OtpCoordinator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        observeViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so coming back to this screen reports the loading event again.
        otpFlowEventNotifier?.onEvent(VerificationEvent.SendEmailLoading)
    }

    /**
     * Back handling goes to the phone screen, hides the keyboard and returns true in every case.
     */
    override fun isEnabled2(): Boolean {
        otpCoordinator.showPhoneScreen(this)
        hideKeyboardInFragment()

        return true
    }

    override fun isBackEnabled(): Boolean = backHandlers.isBackEnabled()

    override fun isCloseEnabled(): Boolean = backHandlers.isCloseEnabled()

    private fun observeViewModel() {
        // Registers the view model with the view lifecycle, so it gets the view's lifecycle
        // callbacks rather than the fragment's.
        viewLifecycleOwner.lifecycle.addObserver(viewModel)
        viewModel.viewState.loading.observe(viewLifecycleOwner) { loading ->
            setLoading(loading)
        }
        // The clickable value is passed straight through as the button's enabled state.
        viewModel.viewState.clickable.observe(viewLifecycleOwner) { clickable ->
            binding.submitButton.setButtonState(clickable)
        }
        // The when is an expression closed by .exhaustive, so a new EmailState subtype has to be
        // handled here before the code compiles.
        viewModel.viewState.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is OtpEmailModel.EmailState.SendInvalidEmail -> {
                    binding.emailLayout.error = getString(OtpStrings.otp_email_invalid_error)
                    otpFlowEventNotifier?.onEvent(VerificationEvent.PhoneOtpVerified)
                }
                is OtpEmailModel.EmailState.SendEmptyEmail -> {
                    binding.emailLayout.error = getString(OtpStrings.otp_email_empty_error)
                    otpFlowEventNotifier?.onEvent(VerificationEvent.PhoneOtpLoading)
                }
                is OtpEmailModel.EmailState.Idle -> {
                    resetEmailLayout()
                }
                is OtpEmailModel.EmailState.SendEmailSaved -> {
                    // The error is cleared and the keyboard hidden before the saved email is
                    // handed to the coordinator and the listener.
                    resetEmailLayout()
                    hideKeyboardInFragment()
                    otpCoordinator.showOtpForPhone(state.email, this)
                    otpFlowEventNotifier?.onEvent(VerificationEvent.SendEmailSaved(state.email))
                }
            }.exhaustive
        }
    }

    private fun setupViews() {
        with(binding) {
            // Focus goes to the title for accessibility, and the button stays disabled until the
            // clickable LiveData emits.
            stepTitle.sendFocusEvent()
            submitButton.setButtonState(false)
            root.setTopPadding(getFragmentStatusBarHeight())
            toolbar.backButton.setOnClickListener { onBackPressed() }
            val textInputEditText = searchInput
            textInputEditText.showKeyboard()
            // The IME Done action takes the same path as the submit button, so both validate the
            // same current text.
            textInputEditText.onImeAction(EditorInfo.IME_ACTION_DONE) {
                viewModel.onNextButtonClick(searchInput.text.toString())
            }
            // Losing focus validates the text again, in addition to the validation on every text
            // change below.
            textInputEditText.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    viewModel.onFieldsChanged(searchInput.text.toString())
                }
            }
            textInputEditText.addTextChangedListener(
                StringTextWatcher {
                    viewModel.onFieldsChanged(searchInput.text.toString())
                }
            )
            submitButton.setOnClickListener {
                viewModel.onNextButtonClick(searchInput.text.toString())
            }
            // The adapter is always created, so the lateinit field is set even when it is never
            // attached.
            adapter = EmailSuggestionAdapter(requireContext(), viewModel.emailDomains)
            // Suggestions are only attached when a context exists and touch exploration is off
            if (context?.isAccessibilityTouchExplorationEnabled() == false) {
                searchInput.setAdapter(adapter)
                // A second watcher passes each new input to the adapter so it can filter the view
                // model's domain suggestions.
                searchInput.addTextChangedListener(StringTextWatcher { adapter.setCurrentInput(it) })
            }
        }
    }

    private fun setLoading(loading: Boolean) {
        binding.submitButton.isLoading = loading
    }

    private fun resetEmailLayout() {
        binding.emailLayout.clearErrorIfSet()
    }
}
