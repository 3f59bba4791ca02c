/*
 * Collects a six-field code in a bottom sheet, sends it to a view model for validation, and reacts
 * to the state and error events that come back. onAttach injects the navigator from the
 * application's dependency container. onViewCreated then binds the view state, wires the fields
 * and buttons, starts observing, and dispatches a Dismiss action. Each completed or submitted code
 * becomes a ValidatePin action. The state stream enables or disables the fields, while the event
 * stream resets input, shows messages and snackbars, or closes the sheet and notifies a parent
 * that implements PersonalInfoListener.
 */
package br.com.miretec.usertwofactorauthentication.internal.view.bottomsheet.validatepin

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import br.com.miretec.core.base.CoreBottomSheetDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import app.binding.TextFormBinding as TwoFaValidatePinBottomSheetBinding
import app.dependencies.ContextNotSubtypeException
import app.dependencies.HasDependencies
import app.dependencies.ModuleDependencyException
import app.model.placeholder.PinComponentProvider
import app.model.placeholder.PinDependencies
import extensions.getDimenFromRes
import app.ui.attrs.showKeyboard
import javax.inject.Inject
import navigation.Navigator
import app.pin.flow.PersonalInfoListener
import app.pininput.CodeInputHelper
import resources.R
import ui.snackbar.SnackBarView
import app.twofactor.di.ValidatePinAction
import app.twofactor.di.ValidatePinViewModel
import app.twofactor.di.ValidatePinViewState
import app.ui.pxToDp

internal class TwoFaValidatePinBottomSheet : CoreBottomSheetDialogFragment() {

    companion object {
        /**
         * A null manager shows nothing; the class name is used as the fragment tag.
         */
        fun show(manager: FragmentManager?) {
            manager?.let {
                TwoFaValidatePinBottomSheet().show(
                    manager,
                    TwoFaValidatePinBottomSheet::class.java.name
                )
            }
        }
    }

    private val binding by viewBinding {
        TwoFaValidatePinBottomSheetBinding.inflate(layoutInflater)
    }

    /**
     * Resolves to null when the parent fragment is absent or doesn't implement
     * PersonalInfoListener; closeWithResult then only dismisses.
     */
    private val parentSheetLazy = lazy {
        parentFragment as? PersonalInfoListener
    }

    private val viewModelLazy = lazy {
        getViewModel(ValidatePinViewModel::class.java)
    }

    /**
     * Assigned in setupInput during onViewCreated, before the observers that call into it are
     * registered.
     */
    private lateinit var input: CodeInputHelper

    @Inject
    lateinit var navigator: Navigator


    /**
     * Every kind except Expired and None clears the fields and refocuses the first one. Blocked
     * and Locked then also disable the fields through showErrorMessage. None is the success case
     * and closes the sheet.
     */
    private fun handleViewEvent(event: ValidatePinViewState.ErrorKind) {
        when (event) {
            is ValidatePinViewState.ErrorKind.Generic -> {
                resetInput()
                showSnackbar(getString(R.string.something_went_wrong_try_again))
            }
            is ValidatePinViewState.ErrorKind.Invalid -> {
                resetInput()
                showInvalidPin()
            }
            is ValidatePinViewState.ErrorKind.Blocked -> {
                resetInput()
                showErrorMessage(getString(R.string.two_fa_permanently_blocked_error))
                showSnackbar(getString(R.string.two_fa_permanently_blocked_bottom_sheet_error))
            }
            is ValidatePinViewState.ErrorKind.Locked -> {
                resetInput()
                showErrorMessage(getString(R.string.two_fa_temporarily_blocked_error))
                showSnackbar(getString(R.string.two_fa_temporarily_blocked_bottom_sheet_error))
            }
            is ValidatePinViewState.ErrorKind.Expired -> {
                // Expired leaves the typed digits in place and does not reset the fields.
                showSnackbar(getString(R.string.something_went_wrong_try_again))
                navigator.canGoBack()
            }
            is ValidatePinViewState.ErrorKind.None -> closeWithResult()
        }
    }

    /**
     * LOADING locks the fields while a validation is pending. ERROR and IDLE unlock them. A null
     * value changes nothing.
     */
    private fun handleInputState(state: ValidatePinViewState.State?) = with(input) {
        when (state) {
            ValidatePinViewState.State.ERROR -> enableInputs()
            ValidatePinViewState.State.LOADING -> disableInputs()
            ValidatePinViewState.State.IDLE -> enableInputs()
            null -> Unit
        }
    }

    /**
     * Injection runs before super.onAttach. It throws ContextNotSubtypeException if the
     * application isn't a HasDependencies, and ModuleDependencyException if its dependencies
     * aren't PinDependencies.
     */
    override fun onAttach(context: Context) {
        // Injects this sheet's dependencies from the application's dependency container
        (requireContext().applicationContext as? HasDependencies<*>)?.let { application ->
            val dependencies = application.dependencies()
            if (dependencies is PinDependencies) {
                PinComponentProvider.provide(dependencies).inject(this)
            } else {
                throw ModuleDependencyException(dependencies?.javaClass, PinDependencies::class.java)
            }
        } ?: throw ContextNotSubtypeException(requireContext().applicationContext)

        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set in onCreate so the theme is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.bottomSheetTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lets the layout's bound LiveData follow the view lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel.viewState)

        setupViews()

        observeChangesInViewModel()

        // Runs on every view creation, after the observers are registered.
        viewModel.dispatchViewAction(ValidatePinAction.Dismiss)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    private fun setupViews() {
        expandOnShow()

        focusFirstDigit()

        with(binding) {
            // Closes the sheet without notifying the parent sheet.
            title.setOnClickListener {
                dismissSheet()
            }

            submitButton.setOnClickListener {
                // Manual submit; it dispatches the same action as the automatic submit when the
                // last field is filled.
                viewModel.dispatchViewAction(ValidatePinAction.ValidatePin(input.getCode()))
            }
        }

        setupInput()
    }

    private fun setupInput() = with(binding) {
        input = CodeInputHelper(
            listOf(
                layoutFieldOne,
                layoutFieldTwo,
                layoutFieldThree,
                layoutFieldFour,
                layoutFieldFive,
                layoutFieldSix
            )
        ).also {
            // Fields are emptied before the listeners are attached, so clearing here triggers no
            // submit.
            it.clearInputs()
            it.setOnCompleteInput {
                viewModel.dispatchViewAction(ValidatePinAction.ValidatePin(it))
            }
            // Any edit clears the error marks. The button is enabled only when no field is empty,
            // so with five of six filled it stays disabled.
            it.setOnTextChangedListener {
                input.clearErrors()
                submitButton.isEnabled = !input.hasEmptyInput()
            }
        }
    }

    private fun focusFirstDigit() = with(binding) {
        inputFieldOne.showKeyboard()
        inputFieldOne.requestFocus()
    }

    private fun dismissSheet() {
        dismiss()
    }

    private fun closeWithResult() {
        // The parent is notified before the dismiss, while the fragment is still attached to it.
        parentSheet?.onPersonalInfoUpdated()
        dismiss()
    }

    private fun showInvalidPin() {
        // The red subtitle colour is not reset later; showErrorMessage changes only the text.
        binding.subtitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.errorColor))
        binding.subtitle.text = getString(R.string.invalidPin)
        input.markErrors()
    }

    private fun showErrorMessage(message: String) {
        binding.subtitle.text = message
        input.disableInputs()
    }

    private fun showSnackbar(text: String) {
        val snackbar = SnackBarView(requireContext())
        snackbar.apply {
            duration = 3000
            message = text
            type = SnackBarView.SnackBarType.ERROR
            // The snackbar is anchored to the activity's content view, or to none if the fragment
            // has no activity.
            anchor = activity?.findViewById(android.R.id.content)
            marginBottom = getDimenFromRes(R.dimen.snack_bar_margin_bottom).pxToDp()
            gravity = Gravity.TOP
        }
        snackbar.show()
    }

    /**
     * Clearing the fields also refocuses the first digit and raises the keyboard so the user can
     * retype at once.
     */
    private fun resetInput() {
        input.clearInputs()
        focusFirstDigit()
    }

    /**
     * Both observers are bound to the view lifecycle, so they stop when the view is destroyed and
     * re-register on recreation.
     */
    private fun observeChangesInViewModel() {
        viewModel.viewState.state.observe(viewLifecycleOwner) { state ->
            handleInputState(state)
        }
        viewModel.viewState.events.observe(viewLifecycleOwner) { event ->
            handleViewEvent(event)
        }
    }

    /**
     * Resolved on first access, which is the binding call in onViewCreated.
     */
    private val viewModel: ValidatePinViewModel
        get() = viewModelLazy.value

    private val parentSheet: PersonalInfoListener?
        get() = parentSheetLazy.value
}
