/*
 * Shows a PIN entry screen for two-factor validation. It sends the entered code, with the auth
 * context id, to ValidatePinViewModel and reports the outcome to the caller as a boolean fragment
 * result. onAttach injects dependencies taken from the application. onViewCreated then binds the
 * view state, builds the input helper and subscribes to the view model's state and events
 * LiveData. The state stream toggles whether the digit fields accept input, while events decide
 * whether to clear fields, show a message or close. True is sent only on a None event; cancel,
 * expiry and isEnabled2 send false.
 */
package br.com.miretec.usertwofactorauthentication.internal.view.validation

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.dependencies.ContextNotSubtypeException
import app.dependencies.HasDependencies
import app.dependencies.ModuleDependencyException
import app.model.placeholder.PinComponentProvider
import app.model.placeholder.PinDependencies
import app.pininput.CodeInputHelper
import app.resources11.TwoFaColors
import app.resources11.TwoFaDimens
import app.resources11.TwoFaStrings
import app.twofactor.di.ValidatePinAction
import app.twofactor.di.ValidatePinViewModel
import app.twofactor.di.ValidatePinViewState
import app.twofactor.di.ValidatePinViewState.ErrorKind
import extensions.getDimen
import app.ui.attrs.showKeyboard
import app.ui.pxToDp
import br.com.miretec.core.base.CoreFragment
import app.binding.TextFormAltBinding as TwoFaValidatePinFragmentBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import app.restaurant.menu.FragmentDelegate
import ui.snackbar.SnackBarView
import validation.ArgsProvider
import auth.twofa2.TwoFaValidatePinArgs

class TwoFaValidatePinFragment : CoreFragment() {

    /**
     * Inflated with the fragment's own layoutInflater; onCreateView returns its root.
     */
    private val binding by viewBinding { _: TwoFaValidatePinFragment ->
        TwoFaValidatePinFragmentBinding.inflate(layoutInflater)
    }

    private val viewModelLazy = lazy { getViewModel(ValidatePinViewModel::class.java) }
    private val viewModel by viewModelLazy

    private lateinit var input: CodeInputHelper
    private val behaviorDelegate = FragmentDelegate.Default

    /**
     * The authContextId from these args goes with every ValidatePin action, whether it comes from
     * auto-completion or the submit button.
     */
    private val args by ArgsProvider.create<TwoFaValidatePinArgs>()

    /**
     * The application context must implement HasDependencies and return PinDependencies. Otherwise
     * ContextNotSubtypeException or ModuleDependencyException is thrown before attaching
     * completes.
     */
    override fun onAttach(context: Context) {
        requireContext().applicationContext.run {
            if (this !is HasDependencies<*>) throw ContextNotSubtypeException(this)
            val dependencies = this.dependencies()
            if (dependencies is PinDependencies) {
                dependencies
            } else {
                throw ModuleDependencyException(
                    dependencies?.javaClass,
                    PinDependencies::class.java
                )
            }
        }.also {
            // Injection runs before super.onAttach, so injected members are set before any
            // base-class attach logic.
            PinComponentProvider.provide(it).inject(this)
        }

        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.lifecycleOwner = viewLifecycleOwner
        // The layout binding reads the view state's LiveData through the view lifecycle owner set
        // just above.
        binding.setViewModel(viewModel.viewState)

        // initViews must precede observing, because LiveData delivers its current value on observe
        // and the handlers use the lateinit input.
        initViews()
        observeChangesInViewModel()

        viewModel.dispatchViewAction(ValidatePinAction.Dismiss)
    }

    override fun isPoppable(): Boolean = true

    override fun hidesNavigation(): Boolean = behaviorDelegate.shouldHideStatusBar()

    // Reports an unsuccessful validation before handing on to the base class.
    override fun isEnabled2(): Boolean {
        // Sends false on every call, whatever the base class returns.
        sendResult(false)
        return super.isEnabled2()
    }

    private fun sendResult(success: Boolean) {
        // The caller listens on this key and reads IS_SUCCESSFUL. A later call with the same key
        // replaces a result not yet delivered.
        setFragmentResult("TWO_FA_VALIDATE_PIN", bundleOf("IS_SUCCESSFUL" to success))
    }

    private fun handleLoadingState(state: ValidatePinViewState.State?) {
        // A null or unlisted state leaves the fields as they are.
        when (state) {
            ValidatePinViewState.State.IDLE,
            ValidatePinViewState.State.ERROR -> input.enableInputs()
            ValidatePinViewState.State.LOADING -> input.disableInputs()
            else -> {
                // Do nothing
            }
        }
    }

    /**
     * Expired is the only error that keeps the typed digits. It pops the parent fragment, not this
     * one, and does nothing further if there is no parent.
     */
    private fun handleEvent(event: ErrorKind?) {
        when (event) {
            is ErrorKind.Invalid -> {
                resetInput()
                showSuccessMessage()
            }
            is ErrorKind.Generic -> {
                resetInput()
                showToast(getString(TwoFaStrings.somethingWentWrongTryAgain))
            }
            is ErrorKind.None -> closeWithSuccess()
            is ErrorKind.Blocked -> {
                resetInput()
                showToast(getString(TwoFaStrings.twoFaLockedBottomSheetError))
            }
            is ErrorKind.Locked -> {
                resetInput()
                showErrorMessage(getString(TwoFaStrings.twoFaTemporarilyBlockedError))
            }
            is ErrorKind.Expired -> {
                showToast(getString(TwoFaStrings.somethingWentWrongTryAgain))
                sendResult(false)
                parentFragment?.let {
                    navigationController.popCurrent(it)
                }
            }
            null -> Unit
        }
    }

    /**
     * inputFieldTwo belongs to layoutFieldTwo, the first entry in the helper's field list.
     */
    private fun focusFirstDigit() {
        binding.inputFieldTwo.showKeyboard()
        binding.inputFieldTwo.requestFocus()
    }

    /**
     * Pops first, then sends false, the same order closeWithSuccess uses with true.
     */
    private fun cancel() {
        popCurrentFragment()
        sendResult(false)
    }

    private fun closeWithSuccess() {
        popCurrentFragment()
        sendResult(true)
    }

    private fun resetInput() {
        input.clearInputs()
        focusFirstDigit()
    }

    private fun showErrorMessage(message: String) {
        binding.subtitle.text = message
        // Called after resetInput, so the cleared fields stay focused but cannot be typed into
        // until a new IDLE or ERROR state re-enables them.
        input.disableInputs()
    }

    private fun showSuccessMessage() {
        binding.subtitle.setTextColor(ContextCompat.getColor(requireContext(), TwoFaColors.subtitleText))
        binding.subtitle.text = getString(TwoFaStrings.twoFaSuccessMessage)
        input.markErrors()
    }

    /**
     * The list order is the order the helper uses for the fields. Completion dispatches
     * validation, and every text change clears error marks and enables submit only when no field
     * is empty.
     */
    private fun setupInputFields() {
        input = CodeInputHelper(
            listOf(
                binding.layoutFieldTwo,
                binding.layoutFieldFour,
                binding.layoutFieldSix,
                binding.layoutFieldThree,
                binding.layoutFieldOne,
                binding.layoutFieldFive
            )
        ).apply {
            clearInputs()
            setOnCompleteInput {
                viewModel.dispatchViewAction(
                    ValidatePinAction.ValidatePin(it, args.authContextId)
                )
            }

            setOnTextChangedListener {
                // Refers to the property, which is assigned once apply returns, before any text
                // change can fire.
                input.clearErrors()
                binding.submitButton.isEnabled = !input.hasEmptyInput()
            }
        }
    }

    private fun initViews() {
        focusFirstDigit()
        binding.title.setOnClickListener { onCancelClicked(it) }
        binding.submitButton.setOnClickListener { onSubmitClicked(it) }
        setupInputFields()
    }

    private fun showToast(message: String) {
        val toast = requireContext().let {
            SnackBarView(it)
        }

        toast.also {
            // Shown for 3000 ms at the top of the activity's content view, with the margin
            // dimension converted by pxToDp.
            it.duration = 3000L
            it.setMessage(message)
            it.setType(SnackBarView.SnackBarType.ERROR)
            it.anchor = activity?.findViewById(android.R.id.content)
            it.marginBottom = pxToDp(it.getDimen(TwoFaDimens.snackbarMarginBottom))
            it.gravity = Gravity.TOP
            it.show()
        }
    }

    private fun observeChangesInViewModel() {
        with(viewModel.viewState) {
            state.observe(viewLifecycleOwner) { handleLoadingState(it) }
            events.observe(viewLifecycleOwner) { handleEvent(it) }
        }
    }

    /**
     * Sends whatever the helper currently holds; the button is enabled only when no field is
     * empty.
     */
    private fun onSubmitClicked(view: View) {
        viewModel.dispatchViewAction(
            ValidatePinAction.ValidatePin(
                input.getCode(),
                args.authContextId
            )
        )
    }

    private fun onCancelClicked(view: View) {
        cancel()
    }

    companion object {
        fun newInstance(args: TwoFaValidatePinArgs) =
            TwoFaValidatePinFragment().apply {
                // Arguments hold the args as a single Parcelable under a fixed key.
                arguments = Bundle().apply {
                    putParcelable("ifood:fragment:arg", args)
                }
            }
    }
}
