/*
 * Runs the new-device PIN entry screen. A six-field code input sends the entered code to
 * TwoFaCreatePinViewModel as PinAction.ValidatePin, and the fragment reacts to the view model's
 * loading state and one-off events. Those events open phone or email validation bottom sheets,
 * clear the input and show block or retry messages, or, on success, pop the create-PIN back stack
 * according to args.origin. Dependencies are injected in onAttach. onViewCreated sends InitAction
 * before setupViews builds the input and starts observing, so the input controller exists before
 * any state callback uses it. The navigation and screen lifecycle callbacks each clear the input
 * and forward their own PinAction.
 */
package br.com.miretec.usertwofactorauthentication.internal.view.registerpin.newdevice

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import auth.twofa.precondition.LoginOrigin
import app.navigation11.BackHandlers
import br.com.miretec.core.base.CoreFragment
import app.binding.FormLayoutBinding as TwoFaValidateSecondDevicePinFragmentBinding
import br.com.miretec.usertwofactorauthentication.internal.view.bottomsheet.otp.TwoFaEmailValidationBottomSheet
import br.com.miretec.usertwofactorauthentication.internal.view.bottomsheet.otp.TwoFaPhoneValidationBottomSheet
import by.kirich1409.viewbindingdelegate.viewBinding
import app.twofa.inject.NavigationListener
import app.twofa.inject.ScreenLifecycle
import twofa.registerpin.PinAction
import twofa.registerpin.TwoFaCreatePinViewModel
import twofa.registerpin.PinViewModel as TwoFaCreatePinViewState
import injection.dependencies
import app.model.placeholder.PinComponentProvider
import app.model.placeholder.PinDependencies
import extensions.dimenPx
import app.ui.attrs.hideKeyboardInFragment
import app.ui.attrs.showKeyboard
import app.injection.twofa.TwoFaPhoneValidationArgs
import app.pin.flow.PinScreenNavigator
import app.pin.flow.SettingsSection
import app.pininput.CodeInputHelper
import app.resources11.TwoFaColors
import app.resources11.TwoFaDimens
import app.resources11.TwoFaStrings
import ui.snackbar.SnackBarView
import app.ui.pxToDp
import validation.ArgsProvider
import app.twofa2.TwoFaNewDeviceArgs

internal class TwoFaNewDeviceFragment : CoreFragment(), NavigationListener, ScreenLifecycle {
    /**
     * Must be set before handleCreatePinResult reaches the SecuritySection branch; reading it
     * unset throws UninitializedPropertyAccessException.
     */
    lateinit var twoFaNavigator: PinScreenNavigator

    /**
     * Refers to the BackHandlers object itself, to which both back and close checks below are
     * delegated.
     */
    private val lifecycleDelegate = BackHandlers

    /**
     * Resolved on first access, which happens in onCreateView, after onAttach has run injection.
     */
    private val viewModel by lazy { getViewModel(TwoFaCreatePinViewModel::class.java) }
    /**
     * Inflated from layoutInflater without a parent container; onCreateView hands its root to the
     * framework.
     */
    private val binding by viewBinding<TwoFaNewDeviceFragment, TwoFaValidateSecondDevicePinFragmentBinding> {
        TwoFaValidateSecondDevicePinFragmentBinding.inflate(layoutInflater)
    }
    private val args by ArgsProvider.create<TwoFaNewDeviceArgs>()

    /**
     * Assigned in setupPinInput during onViewCreated; every method that touches it needs that step
     * to have run first.
     */
    private lateinit var inputController: CodeInputHelper

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner ties both observers to the view, so a recreated view
        // registers fresh ones instead of stacking them.
        viewModel.viewState.state.observe(viewLifecycleOwner, ::onLoadingStateChanged)
        viewModel.viewState.events.observe(viewLifecycleOwner, ::handleEffect)
    }

    /**
     * Only LOADING disables the fields; null or any other state re-enables them, which also undoes
     * a disable made by showError.
     */
    private fun onLoadingStateChanged(state: TwoFaCreatePinViewState.State2?) {
        when (state) {
            TwoFaCreatePinViewState.State2.LOADING -> inputController.disableInputs()
            else -> inputController.enableInputs()
        }
    }

    /**
     * Lists every Event2 case, so adding one without handling it breaks compilation. EventThree
     * and EventFour open the same phone sheet, with isWhatsApp true and false respectively.
     */
    private fun handleEffect(effect: TwoFaCreatePinViewState.Event2) {
        when (effect) {
            is TwoFaCreatePinViewState.Event2.EventThree -> {
                showPhoneValidation(true)
            }
            is TwoFaCreatePinViewState.Event2.EventFour -> {
                showPhoneValidation(false)
            }
            is TwoFaCreatePinViewState.Event2.EventFive -> {
                showEmailValidation()
            }
            is TwoFaCreatePinViewState.Event2.EventNine -> {
                // Clears and refocuses before the resend prompt, so the error marking applies to
                // empty fields.
                resetInput()
                showResendPrompt()
            }
            is TwoFaCreatePinViewState.Event2.EventTen -> {
                resetInput()
                // showError disables the fields. They stay disabled until the next non-LOADING
                // state arrives.
                showError(getString(TwoFaStrings.two_fa_temporarily_blocked_error))
                showSnackbar(
                    getString(TwoFaStrings.two_fa_temporarily_blocked_bottom_sheet_error),
                    SnackBarView.SnackBarType.ERROR
                )
            }
            is TwoFaCreatePinViewState.Event2.EventEleven -> {
                resetInput()
                showError(getString(TwoFaStrings.two_fa_permanently_blocked_error))
                showSnackbar(
                    getString(TwoFaStrings.two_fa_permanently_blocked_bottom_sheet_error),
                    SnackBarView.SnackBarType.ERROR
                )
            }
            is TwoFaCreatePinViewState.Event2.EventTwelve -> {
                resetInput()
                showSnackbar(getString(TwoFaStrings.something_went_wrong_try_again), SnackBarView.SnackBarType.ERROR)
            }
            is TwoFaCreatePinViewState.Event2.EventEight -> {
                // Announces success first, then leaves the screen according to origin.
                showSnackbar(getString(TwoFaStrings.two_fa_create_pin_success), SnackBarView.SnackBarType.SUCCESS)
                handleCreatePinResult()
            }
            // These events need no reaction on this screen.
            TwoFaCreatePinViewState.Event2.EventSix,
            TwoFaCreatePinViewState.Event2.EventOne,
            TwoFaCreatePinViewState.Event2.EventSeven
            -> Unit
            TwoFaCreatePinViewState.Event2.EventTwo -> Unit
        }
    }

    private fun focusFirstDigit() {
        // Opens the keyboard on the first field and then gives that field focus.
        binding.passwordInput.showKeyboard()
        binding.passwordInput.requestFocus()
    }

    private fun showError(message: String) {
        // Replaces only the title text; any color set earlier by showResendPrompt stays.
        binding.titleView.text = message
        inputController.disableInputs()
    }

    private fun showResendPrompt() {
        // The error color is not restored anywhere in this fragment, so later titles keep it.
        binding.titleView.setTextColor(ContextCompat.getColor(requireContext(), TwoFaColors.error_text))
        binding.titleView.text = getString(TwoFaStrings.two_fa_resend_prompt)
        inputController.markErrors()
    }

    private fun setupPinInput() {
        // The helper receives the fields in this list order.
        inputController = CodeInputHelper(
            listOf(
                binding.passwordLayout,
                binding.cityLayout,
                binding.stateLayout,
                binding.phoneLayout,
                binding.emailLayout,
                binding.zipLayout
            )
        ).apply {
            // Runs before the listeners below are attached, so it cannot trigger either of them.
            clearInputs()
            // Submits automatically once every field is filled, without waiting for the button.
            setOnCompleteInput {
                viewModel.dispatchViewAction(PinAction.ValidatePin(it))
                hideKeyboardInFragment()
            }
            setOnTextChangedListener {
                // Refers to the property rather than the receiver. That works because the listener
                // runs only after apply returns and the assignment completes.
                inputController.clearErrors()
                // The button is enabled only while no field is empty, so one cleared digit
                // disables it again.
                binding.submitButton.isEnabled = !inputController.hasEmptyInput()
            }
        }
    }

    private fun setupViews() {
        binding.toolbar.run {
            backButton.setOnClickListener(::onBackClicked)
            title.text = getString(TwoFaStrings.two_fa_new_device_title)
        }
        binding.submitButton.setOnClickListener(::onSubmitClicked)

        setupPinInput()
        focusFirstDigit()
        observeViewModel()
    }

    private fun showEmailValidation() {
        TwoFaEmailValidationBottomSheet.show(childFragmentManager)
    }

    /**
     * Passed as true for EventThree and false for EventFour.
     */
    private fun showPhoneValidation(isWhatsApp: Boolean) {
        val args = TwoFaPhoneValidationArgs(
            isWhatsApp
        )
        TwoFaPhoneValidationBottomSheet.show(childFragmentManager, args)
    }

    private fun showSnackbar(message: String, type: SnackBarView.SnackBarType) {
        val snackBarView = SnackBarView(requireContext())
        snackBarView.run {
            setDuration(3000L)
            setMessage(message)
            setType(type)
            setAnchor(binding.root)
            // The dimension resource is read in pixels and converted to dp before it is passed to
            // setMarginBottom.
            setMarginBottom(pxToDp(dimenPx(TwoFaDimens.snackbar_margin_bottom)))
            setGravity(Gravity.TOP)
            show()
        }
    }

    private fun resetInput() {
        inputController.clearInputs()
        focusFirstDigit()
    }

    private fun handleCreatePinResult() {
        // SecuritySection pops to the named stack entry and then also asks the navigator to go
        // back. PersonalInfoSection only pops.
        when (args.origin) {
            is SettingsSection.SecuritySection -> {
                navigationController.popBackStack(this, "CREATE_PIN_STACK_NAME")
                twoFaNavigator.navigateBack()
            }
            is SettingsSection.PersonalInfoSection -> {
                navigationController.popBackStack(this, "CREATE_PIN_STACK_NAME")
            }
        }
    }

    /**
     * Like the two callbacks below, this clears the code first and passes the navigation
     * controller and this fragment along with its action.
     */
    override fun onNavigateBack() {
        inputController.clearInputs()
        viewModel.dispatchViewAction(PinAction.ValidateOtpEmail(navigationController, this))
    }

    override fun onScreenShown() {
        inputController.clearInputs()
        viewModel.dispatchViewAction(PinAction.ValidateOtpPhoneSms(navigationController, this))
    }

    override fun onScreenHidden() {
        inputController.clearInputs()
        viewModel.dispatchViewAction(PinAction.ValidateOtpPhoneWhatsApp(navigationController, this))
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach and draws PinDependencies from the application
        // context's dependencies.
        PinComponentProvider.provide(requireContext().applicationContext.dependencies<PinDependencies>()).inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Lets data-binding expressions that read LiveData from viewState update with the view's
        // lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel.viewState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before setupViews, so InitAction is dispatched before any observer is attached.
        // isViewDestroyed is passed as isRecreatingView.
        viewModel.dispatchViewAction(
            PinAction.InitAction(
                origin = args.origin,
                isRecreatingView = isViewDestroyed,
                twoFaPinRegistrationType = LoginOrigin.NewDevice
            )
        )
        setupViews()
    }

    /* User Interaction */
    private fun onBackClicked(v: View) {
        // The toolbar back button follows the same path as the system back press.
        onBackPressed()
    }

    private fun onSubmitClicked(v: View) {
        // Sends the same action that automatic completion sends, using the helper's current code.
        viewModel.dispatchViewAction(
            PinAction.ValidatePin(
                inputController.getCode()
            )
        )
    }

    // Back handling is forwarded to the shared default handler
    override fun isBackEnabled(): Boolean = lifecycleDelegate.isBackEnabled()

    /**
     * The close check goes to the same shared handler as the back check.
     */
    override fun isCloseEnabled(): Boolean = lifecycleDelegate.isCloseEnabled()

    companion object {
        // Args go into the fragment's arguments Bundle as a Parcelable, which Android keeps when
        // it recreates the fragment.
        fun newInstance(args: TwoFaNewDeviceArgs) = TwoFaNewDeviceFragment().apply {
            arguments = Bundle().apply {
                putParcelable("ifood:fragment:arg", args)
            }
        }
    }
}
