package br.com.miretec.usertwofactorauthentication.internal.view.registerpin.creation

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.navigation11.BackHandlers
import br.com.miretec.core.base.CoreFragment
import br.com.miretec.usertwofactorauthentication.R
import app.binding.ButtonInputBinding as TwoFaCreatePinFragmentBinding
import br.com.miretec.usertwofactorauthentication.internal.view.bottomsheet.otp.TwoFaEmailValidationBottomSheet
import br.com.miretec.usertwofactorauthentication.internal.view.bottomsheet.otp.TwoFaPhoneValidationBottomSheet
import by.kirich1409.viewbindingdelegate.viewBinding
import app.dependencies.ContextNotSubtypeException
import app.dependencies.HasDependencies
import app.dependencies.ModuleDependencyException
import app.model.placeholder.PinComponentProvider
import app.model.placeholder.PinDependencies
import extensions.getDimen as getDimension
import app.ui.attrs.hideKeyboardInFragment as hideKeyboard
import app.ui.attrs.showKeyboard
import validation.fragmentArgs
import twofa.args.TwoFaCreatePinArgs
import javax.inject.Inject
import app.pin.flow.PinScreen
import app.pin.flow.PinScreenNavigator
import app.pin.flow.SettingsSection
import app.injection.twofa.TwoFaPhoneValidationArgs
import app.twofa.inject.NavigationListener
import app.twofa.inject.ScreenLifecycle
import auth.twofa.precondition.LoginOrigin as PinFlowType
import ui.snackbar.SnackBarView
import twofa.registerpin.PinAction
import twofa.registerpin.PinViewModel
import twofa.registerpin.TwoFaCreatePinViewModel
import widgets.TextWatcherAdapter
import app.ui.clearErrorIfSet
import widgets.dpToPx

class TwoFaCreatePinFragment : CoreFragment(), NavigationListener, ScreenLifecycle {
    private val args: TwoFaCreatePinArgs by fragmentArgs()
    private val binding: TwoFaCreatePinFragmentBinding by viewBinding {
        TwoFaCreatePinFragmentBinding.inflate(layoutInflater)
    }
    private val viewModel by lazy { getViewModel(TwoFaCreatePinViewModel::class.java) }

    // A blank message marks the pin field as invalid while the text is shown under the confirmation field.
    private val blankError = " "

    @Inject
    internal lateinit var twoFaNavigator: PinScreenNavigator

    override fun onAttach(context: Context) {
        val applicationContext = requireContext().applicationContext
        val dependencies =
            (applicationContext as? HasDependencies<*> ?: throw ContextNotSubtypeException(
                applicationContext
            )).dependencies()
        val pinDependencies =
            dependencies as? PinDependencies ?: throw ModuleDependencyException(dependencies?.javaClass, PinDependencies::class.java)
        // Injection has to finish before super.onAttach so twoFaNavigator is set before any later
        // lifecycle step uses it. Throws if the application context does not expose
        // PinDependencies.
        PinComponentProvider.create(pinDependencies).inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel.viewState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // isViewDestroyed() is read here, after the view has been created, and passed to the view
        // model together with the flow type and the screen action.
        viewModel.dispatchViewAction(PinAction.InitAction(args.origin, isViewDestroyed, PinFlowType.Creation, args.action))
        setupListeners()
    }

    override fun onNavigateBack() {
        // These lifecycle callbacks dispatch OTP validation actions to the view model, each
        // passing the navigation controller and this fragment.
        viewModel.dispatchViewAction(PinAction.ValidateOtpEmail(navigationController, this))
    }

    override fun onScreenShown() {
        viewModel.dispatchViewAction(PinAction.ValidateOtpPhoneSms(navigationController, this))
    }

    override fun onScreenHidden() {
        viewModel.dispatchViewAction(PinAction.ValidateOtpPhoneWhatsApp(navigationController, this))
    }

    private fun setupListeners() = with(binding) {
        // Called on the button rather than an input field, so which view takes focus depends on
        // how showKeyboard behaves for it.
        createButton.showKeyboard()
        // Starts disabled because both fields are empty; the text watchers below are what turn it
        // on.
        createButton.setButtonState(false)
        createButton.setOnClickListener {
            viewModel.dispatchViewAction(
                when (args.action) {
                    // The when has no else branch, so it must list every PinScreen case; a new
                    // screen type stops compilation here until it is handled.
                    PinScreen.NewPinScreen -> PinAction.CreatePin(getPin(), getConfirmPin())
                    PinScreen.RecoveryPinScreen -> PinAction.ResetPin(getPin(), getConfirmPin())
                }
            )
        }
        toolbar.backButton.setOnClickListener {
            popCurrentFragment()
        }
        pinInput.addTextChangedListener(TextWatcherAdapter {
            // Enabled only when both fields hold exactly PIN_LENGTH characters, e.g. 6 and 6; 6
            // and 5, or 7 and 6, keeps it disabled. Each watcher reads the other field, so typing
            // in either one re-evaluates the pair.
            createButton.setButtonState(it.length == PIN_LENGTH && getConfirmPin().length == PIN_LENGTH)
        })
        confirmPinInput.addTextChangedListener(TextWatcherAdapter {
            createButton.setButtonState(it.length == PIN_LENGTH && getPin().length == PIN_LENGTH)
        })
        observeEvents()
    }

    private fun observeEvents() = with(viewModel.viewState) {
        events.observe(viewLifecycleOwner) {
            when (it) {
                is PinViewModel.Event2.EventOne -> {
                    binding.confirmPinLayout.error = getString(R.string.two_fa_create_pin_invalid_error)
                    // The visible message goes under the confirmation field; the blank error on
                    // the first field only flags it as invalid alongside.
                    binding.pinLayout.error = blankError
                }
                is PinViewModel.Event2.EventTwo -> {
                    binding.confirmPinLayout.error = getString(R.string.two_fa_create_pin_length_error)
                    binding.pinLayout.error = blankError
                }
                is PinViewModel.Event2.EventSix -> {
                    binding.confirmPinLayout.error = getString(R.string.two_fa_create_pin_mismatch_error)
                    binding.pinLayout.error = blankError
                }
                is PinViewModel.Event2.EventSeven -> {
                    // A valid result forces the button on even if the length watchers have not yet
                    // enabled it.
                    binding.createButton.setButtonState(true)
                    binding.confirmPinLayout.clearErrorIfSet()
                    binding.pinLayout.clearErrorIfSet()
                    hideKeyboard()
                }
                is PinViewModel.Event2.EventFour -> showPhoneValidation(false)
                is PinViewModel.Event2.EventThree -> showPhoneValidation(true)
                is PinViewModel.Event2.EventFive -> showEmailValidation()
                is PinViewModel.Event2.EventTen,
                is PinViewModel.Event2.EventEleven,
                is PinViewModel.Event2.EventNine,
                is PinViewModel.Event2.EventTwelve -> {
                    showSnackBar(getString(R.string.something_went_wrong_try_again), SnackBarView.SnackBarType.ERROR)
                }
                is PinViewModel.Event2.EventEight -> {
                    showSnackBar(getString(R.string.two_fa_create_pin_success), SnackBarView.SnackBarType.SUCCESS)
                    navigateAfterSuccess()
                }
            }
        }
    }

    private fun showEmailValidation() {
        TwoFaEmailValidationBottomSheet.show(childFragmentManager)
    }

    private fun showPhoneValidation(isRetry: Boolean) {
        val phoneValidationArgs = TwoFaPhoneValidationArgs(isRetry)
        TwoFaPhoneValidationBottomSheet.show(childFragmentManager, phoneValidationArgs)
    }

    private fun showSnackBar(message: String, type: SnackBarView.SnackBarType) {
        SnackBarView(requireContext()).apply {
            // Display time is in milliseconds: 3 seconds.
            duration = 3_000L
            this.message = message
            this.type = type
            anchor = this@TwoFaCreatePinFragment.binding.root
            marginBottom = getDimension(R.dimen.two_fa_snackbar_margin_bottom).dpToPx()
            setGravity(Gravity.TOP)
            show()
        }
    }

    private fun navigateAfterSuccess() {
        // The when is a statement, so an origin not listed here does nothing after success and the
        // screen stays open.
        when (args.origin) {
            is SettingsSection.PersonalInfoSection -> navigationController.popBackStack(this, "CREATE_PIN_STACK_NAME")
            is SettingsSection.SecuritySection -> {
                navigationController.popBackStack(this, "CREATE_PIN_STACK_NAME")
                twoFaNavigator.navigateBack()
            }
        }
    }

    /**
     * Returns an empty string when the field has no editable text, so length checks never see
     * null.
     */
    private fun getConfirmPin(): String = binding.confirmPinInput.editableText?.toString() ?: ""

    private fun getPin(): String = binding.pinInput.editableText?.toString() ?: ""

    override fun isCloseEnabled(): Boolean = BackHandlers.isCloseEnabled()

    override fun isBackEnabled(): Boolean = BackHandlers.isBackEnabled()

    companion object {
        private const val PIN_LENGTH = 6

        fun newInstance(args: TwoFaCreatePinArgs): TwoFaCreatePinFragment {
            val fragment = TwoFaCreatePinFragment()
            val bundle = Bundle()
            // The key has to match the one fragmentArgs reads back, or args cannot be restored.
            bundle.putParcelable("ifood:fragment:arg", args)
            fragment.arguments = bundle
            return fragment
        }
    }
}
