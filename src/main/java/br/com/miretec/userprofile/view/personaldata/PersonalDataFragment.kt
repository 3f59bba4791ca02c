/*
 * A fragment for editing the user's full name and document number, driven by
 * PersonalDataViewModel. onCreateView binds the view state to the layout. onViewCreated then
 * dispatches the init action, wires the inputs and subscribes to the state's LiveData. Edits feed
 * NameChanged and ValidateDocument actions. Submitting by button or IME done sends
 * SaveUserAccountAction with the unmasked document. Events from viewState.actions show field
 * errors, retry screens and snackbars, or open PIN screens through twoFaNavigator. The fragment is
 * also the listener for those screens, and turns their callbacks back into step, verdict or
 * resubmit actions.
 */
package br.com.miretec.userprofile.view.personaldata

import quavonor.account.UserAccount
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat.getDrawable
import androidx.lifecycle.Observer
import app.navigation11.BackHandlers
import br.com.miretec.core.base.BaseFragment
import br.com.miretec.userprofile.R
import app.binding5.EditFormBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import app.dialog.RetryError
import config.flavor.FlavorConfig
import app.help2.HelpEntryPoint
import app.help3.HelpRouter
import app.ids.DrawableResources
import javax.inject.Inject
import keyboard.ImeDoneListener
import app.userprofile.personaldata.PersonalDataViewModel
import app.userprofile.personaldata.PersonalDataViewState.PersonalDataEvent
import app.userprofile.personaldata.ProfileAction
import ui.snackbar.SnackBarView
import textwatcher.PersonalDataNameTextWatcher
import app.ui.MaskFormats
import app.ui.StringTextWatcher
import app.ui.asExhaustive
import app.ui.attrs.pxToDp
import app.pin.flow.PersonalInfoListener
import app.pin.flow.PinFlowListener
import app.pin.flow.PinRecoveryListener
import app.pin.flow.PinRequirement
import app.pin.flow.PinScreen
import app.pin.flow.PinScreenNavigator
import app.pin.flow.Refreshable
import app.pin.flow.SecurityListener
import app.pin.flow.SettingsSection
import viewutils.dimension

class PersonalDataFragment : BaseFragment(), SecurityListener, PersonalInfoListener, Refreshable, PinRecoveryListener, PinFlowListener {

    // region Inflate/Bind/Inject
    @Inject
    lateinit var twoFaNavigator: PinScreenNavigator

    private val binding: EditFormBinding by viewBinding { _: PersonalDataFragment ->
        EditFormBinding.inflate(layoutInflater)
    }

    /**
     * Lazy, so getViewModel first runs in onCreateView, once the fragment is attached.
     */
    private val viewModel by lazy { getViewModel(PersonalDataViewModel::class.java) }
    // endregion

    // region Form
    @Inject
    lateinit var nameTextWatcher: PersonalDataNameTextWatcher

    /**
     * Assigned in setupInputs. submitPersonalData and the document watcher read it, so they must
     * not run before setupInputs.
     */
    private lateinit var documentMask: MaskFormats

    private val documentMaskProvider: FlavorConfig by lazy { FlavorConfig }
    // endregion

    // region Helpers
    private val backHandlers = BackHandlers

    @Inject
    lateinit var helpNavigator: HelpRouter
    // endregion

    // region Inflation
    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = binding.run {
        // Gives the layout's data bindings the view lifecycle, so bound LiveData stops updating
        // once the view is destroyed.
        lifecycleOwner = viewLifecycleOwner
        // The label is needed because inside binding.run the bare name viewModel refers to the
        // binding's own variable.
        viewModel = this@PersonalDataFragment.viewModel.viewState
        root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The guard means this call only happens when isViewDestroyed is false, so InitAction
        // always receives false here; retryAction passes true instead.
        if (!isViewDestroyed) viewModel.dispatchViewAction(ProfileAction.InitAction(isViewDestroyed))
        setupInputs()
        observeChangesInViewModel()
    }
    // endregion

    // region Setup Form
    private fun setupInputs() {
        with(binding.toolbar) {
            backButton.setOnClickListener { navigator.navigateBack() }
            title.text = getString(R.string.personal_data_title)
        }

        with(binding.secondaryInput) {
            addTextChangedListener(nameTextWatcher)
            addTextChangedListener(StringTextWatcher {
                viewModel.dispatchViewAction(ProfileAction.NameChanged(name = it))
            })
        }
        with(binding.primaryInput) {
            // TextWatchers fire in the order they were added, so on each edit this one reads
            // documentMask.unmaskedValue before the mask watcher added below runs.
            addTextChangedListener(StringTextWatcher {
                viewModel.dispatchViewAction(
                        ProfileAction.ValidateDocument(
                                document = documentMask.unmaskedValue
                        )
                )
            })
            documentMask = MaskFormats(this, documentMaskProvider.getDocumentMasks())
            addTextChangedListener(documentMask)
            setOnEditorActionListener(ImeDoneListener {
                submitPersonalData()
            })
        }
        // Focus starts on the name field.
        binding.secondaryInput.requestFocus()
        binding.submitButton.setOnClickListener { submitPersonalData() }
    }

    /**
     * Only called after TwoFaChecked. Both fields get an arrow icon that opens the PIN step, and
     * the submit button is disabled. Nothing happens if the fragment has no context.
     */
    private fun configureActionButtons() {
        context?.let { context ->
            val arrowRight = getDrawable(context, R.drawable.ic_arrow_right)
            with(binding) {
                secondaryInput.setOnIconClickListener {
                    showTwoFaStep()
                }
                secondaryInput.setIcon(arrowRight)
                primaryInput.setOnIconClickListener {
                    showTwoFaStep()
                }
                primaryInput.setIcon(arrowRight)
                submitButton.setButtonState(false)
                submitButton.isEnabled = false
            }
        }
    }
    // endregion

    // region Observers
    private fun observeChangesInViewModel() {
        observeFormFields()
        observeUiEvents()
    }

    private fun observeUiEvents() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // binding isn't touched afterwards.
        viewModel.viewState.actions.observe(viewLifecycleOwner, Observer {
            when (it) {
                is PersonalDataEvent.InvalidDocumentError -> {
                    binding.primaryLayout.error =
                            getString(R.string.invalid_document_error)
                }
                is PersonalDataEvent.EmptyDocumentError -> {
                    // An empty document clears any previous document error instead of showing a
                    // new one.
                    binding.primaryLayout.isErrorEnabled =
                            false
                }
                is PersonalDataEvent.ShowNetworkError -> binding.composeView.apply {
                    setContent {
                        RetryError(
                            imageRes = DrawableResources.networkError,
                            titleRes = R.string.network_error_title,
                            buttonRes = R.string.network_error_button,
                            tryAgainAction = retryAction
                        )
                    }
                }
                is PersonalDataEvent.ShowGenericError -> binding.composeView.apply {
                    setContent {
                        RetryError(
                            titleRes = R.string.generic_error_title,
                            buttonRes = R.string.generic_error_button,
                            tryAgainAction = retryAction
                        )
                    }
                }
                is PersonalDataEvent.PersonalDataSaved -> showSnackbar(
                    getString(R.string.update_success_message),
                    SnackBarView.SnackBarType.SUCCESS
                )
                is PersonalDataEvent.ShowSaveError -> showSnackbar(
                    getString(R.string.update_error_message),
                    SnackBarView.SnackBarType.ERROR
                )
                is PersonalDataEvent.ShowFullNameFieldError -> {
                    binding.secondaryLayout.error =
                            it.message
                }
                is PersonalDataEvent.ClearNameError -> {
                    binding.secondaryLayout.isErrorEnabled =
                            false
                }
                is PersonalDataEvent.ShowNameInvalid -> binding.submitButton.setButtonState(true)
                is PersonalDataEvent.ShowNameRequired -> binding.submitButton.setButtonState(false)
                is PersonalDataEvent.TwoFaChecked -> {
                    // The PIN step is opened only while the view exists, but the action buttons
                    // are reconfigured in either case.
                    if (isViewDestroyed.not()) showTwoFaStep()
                    configureActionButtons()
                }
                is PersonalDataEvent.ShowSaveBlocked -> launchFlow()
                PersonalDataEvent.HidePinBlockedMessage -> navigateToTwoFaVerification()
                is PersonalDataEvent.ShowHelpScreen -> showHelpScreen(it.accessPoint)
            }.asExhaustive
        })
    }

    /**
     * Uses a fixed DisabledPinRequirement and the recovery PIN screen, whereas launchFlow passes
     * the view model's current twoFaResult and no pinScreen.
     */
    private fun navigateToTwoFaVerification() {
        twoFaNavigator.showPinRequirementScreen(
            pinRequirement = PinRequirement.DisabledPinRequirement,
            settingsSection = SettingsSection.PersonalInfoSection,
            pinScreen = PinScreen.RecoveryPinScreen,
            fragmentManager = childFragmentManager
        )
    }

    private fun launchFlow() {
        twoFaNavigator.showPinRequirementScreen(
            pinRequirement = viewModel.twoFaResult,
            settingsSection = SettingsSection.PersonalInfoSection,
            fragmentManager = childFragmentManager
        )
    }

    private fun observeFormFields() {
        viewModel.viewState.personalData.observe(viewLifecycleOwner, Observer { userAccount: UserAccount ->
            with(binding) {
                // setText fires the watchers from setupInputs, so loading account data also
                // dispatches NameChanged and ValidateDocument.
                secondaryInput.setText(userAccount.name)
                primaryInput.setText(userAccount.taxPayerIdNumber)
            }
        })
    }
    // endregion

    // region Updates
    private fun submitPersonalData() {
        val fullName = binding.secondaryInput.text.toString()
        // Sends the value without mask characters, the same value the validation watcher uses.
        val document = documentMask.unmaskedValue
        viewModel.dispatchViewAction(
            ProfileAction.SaveUserAccountAction(
                fullName,
                document
            )
        )
    }
    // endregion

    override fun onPersonalInfoUpdated() {
        // Clears view model state before resubmitting the form once the personal-info screen
        // reports an update.
        viewModel.dispatchViewAction(ProfileAction.ClearAction)
        submitPersonalData()
    }

    override fun onSecurityChanged() {
        launchFlow()
    }

    // region Snackbar
    private fun showSnackbar(message: String, type: SnackBarView.SnackBarType) {
        // Three-second snackbar shown at the top of the root view; the bottom margin dimension is
        // converted with pxToDp before use.
        SnackBarView(requireContext()).apply {
            setDuration(3000L)
            setMessage(message)
            setType(type)
            setAnchor(binding.root)
            setMarginBottom(pxToDp(dimension(R.dimen.snackbar_margin_bottom)).toInt())
            setGravity(Gravity.TOP)
            show()
        }
    }
    // endregion

    override fun refresh() {
        launchFlow()
    }

    // region Help
    private fun showHelpScreen(accessPoint: HelpEntryPoint) {
        helpNavigator.showHelpScreen(accessPoint)
    }
    // endregion

    private fun showTwoFaStep() {
        // Chooses the PIN screen from the current twoFaResult; any value not listed opens nothing.
        when (viewModel.twoFaResult) {
            is PinRequirement.DisabledPinRequirement -> twoFaNavigator.showPersonalInfoScreen(childFragmentManager)
            is PinRequirement.RequiredPinRequirement.RequiredPinEntry -> twoFaNavigator.showNewPinScreen(childFragmentManager)
            is PinRequirement.RequiredPinRequirement.RequiredRecoveryPin -> twoFaNavigator.showSecurityScreen(childFragmentManager)
            is PinRequirement.RequiredPinRequirement.RequiredSecurity -> twoFaNavigator.showRecoveryScreen(childFragmentManager)
            else -> Unit
        }
    }

    /**
     * The PIN flow callbacks map onto actions: back gives UnverifiedStep, recovery start gives
     * VerifiedStep, recovery finish gives ApprovedVerdict and cancel gives RejectedVerdict.
     */
    override fun onBack() {
        viewModel.dispatchViewAction(ProfileAction.DocumentStepAction.UnverifiedStep)
    }

    override fun onRecoveryStarted() {
        viewModel.dispatchViewAction(ProfileAction.DocumentStepAction.VerifiedStep)
    }

    /**
     * Back and close permission come from the shared BackHandlers object, not from fragment state.
     */
    override fun isBackEnabled() = backHandlers.isBackEnabled()

    override fun isCloseEnabled() = backHandlers.isCloseEnabled()

    override fun onRecoveryFinished() {
        viewModel.dispatchViewAction(ProfileAction.VerdictAction.ApprovedVerdict)
    }

    override fun onCancel() {
        viewModel.dispatchViewAction(ProfileAction.VerdictAction.RejectedVerdict)
    }

    companion object {
        fun createInstance(): PersonalDataFragment {
            return PersonalDataFragment()
        }
    }

    // region Retry
    private val retryAction: () -> Unit = { viewModel.dispatchViewAction(ProfileAction.InitAction(isRecreatingView = true)) }
    // endregion
}
