/*
 * Drives the personal-data screen: view actions arrive through dispatchViewAction and go to
 * private handlers, and each handler reports back only by writing to the shared view state's
 * state, actions and personalData holders. Loading fetches the account snapshot, stores it in
 * personalData and then fetches the PIN requirement, which sets twoFaResult and twoFaDestination.
 * Saving relies on that stored snapshot. It validates name and document, copies the snapshot with
 * the new values and sends it to the updater, then reports the outcome to analytics with the
 * changed flag and the destination.
 */
package app.userprofile.personaldata

import account.actions.AccountDataLoader
import account.actions.AccountSnapshotLoader
import account.verification.ProfileFetcher
import androidx.lifecycle.viewModelScope
import app.analytics5.AnalyticsSender
import app.availability.AvailabilityChecker
import app.errors2.LoadError
import app.help2.HelpEntryPoint
import app.pin.flow.PinRequirement
import app.resources.ids.R
import app.result2.Result2
import app.state.mapping.ClosedState
import app.state.mapping.PinRegistrationState
import app.ui.StringResolver
import app.ui.exhaustive
import app.validation2.DocumentValidator
import auth.twofa.precondition.LoginOrigin
import kotlinx.coroutines.launch
import br.com.miretec.toolkit.validation.ValidationService
import validation.BaseViewModel

class PersonalDataViewModel(
    override val viewState: PersonalDataViewState,
    private val getUserAccountUseCase: AccountSnapshotLoader,
    private val updateUserAccount: AccountDataLoader,
    private val validationService: ValidationService,
    private val eventsHandler: AnalyticsSender,
    private val stringResourceProvider: StringResolver,
    private val getTwoFaPinDestinationFlow: ProfileFetcher,
    private val validateDocumentUseCase: DocumentValidator,
    private val twoFaRemoteConfigService: AvailabilityChecker
) : BaseViewModel<PersonalDataViewState, ProfileAction>() {

    /**
     * Set only by checkTwoFAEnabled: Creation for a disabled requirement, NewDevice for a required
     * PIN entry. Other requirements leave it unchanged, and it stays null until one of those two
     * is fetched; it is read only by the save analytics events.
     */
    private var twoFaDestination: LoginOrigin? = null
    /**
     * Becomes true on the first ClearAction, is never reset here, and is sent with every save
     * result event.
     */
    private var changed = false
    /**
     * Starts as optional and is replaced by the fetched requirement on every successful load; it
     * can be read from outside but is written only here.
     */
    var twoFaResult: PinRequirement = PinRequirement.OptionalPinRequirement
        private set

    private fun initAction(isRecreatingView: Boolean) {
        // Skipped when the view is being recreated, so the closed-state event goes out once per
        // fresh open.
        if (!isRecreatingView) eventsHandler.sendEvent(ClosedState())
        viewState.state.value = PersonalDataViewState.State2.LOADING
        viewModelScope.launch {
            when (val accountResult = getUserAccountUseCase()) {
                is Result2.Success -> {
                    viewState.personalData.value = accountResult.value
                    // Runs before IDLE is posted, so the screen stays LOADING until the PIN
                    // requirement is also fetched, and any TwoFaChecked event comes before IDLE.
                    checkTwoFAEnabled()
                    viewState.state.value = PersonalDataViewState.State2.IDLE
                }
                is Result2.Failure -> {
                    val error = accountResult.value
                    viewState.state.value = PersonalDataViewState.State2.ERROR

                    // Only Unavailable maps to the network message; every other failure shows the
                    // generic one, with state ERROR in both cases.
                    when (error) {
                        is LoadError.Unavailable -> viewState.actions.value =
                            PersonalDataViewState.PersonalDataEvent.ShowNetworkError
                        else -> viewState.actions.value =
                            PersonalDataViewState.PersonalDataEvent.ShowGenericError
                    }
                }
            }
        }
    }

    private fun handleBlockAction(action: ProfileAction.VerdictAction) {
        // Availability decides between hiding the blocked-PIN message and opening help. For
        // example, RejectedVerdict with availability off opens help at the permanent-block entry
        // point.
        if (twoFaRemoteConfigService.isAvailable()) {
            viewState.actions.value = PersonalDataViewState.PersonalDataEvent.HidePinBlockedMessage
        } else {
            viewState.actions.value =
                PersonalDataViewState.PersonalDataEvent.ShowHelpScreen(mapBlockAction(action))
        }
    }

    private fun handleBlockStatus(action: ProfileAction.DocumentStepAction) {
        // Nothing is posted when unavailable; otherwise VerifiedStep opens help at the temporary
        // entry point and UnverifiedStep at the permanent one.
        if (twoFaRemoteConfigService.isAvailable()) {
            viewState.actions.value =
                PersonalDataViewState.PersonalDataEvent.ShowHelpScreen(mapBlockStatus(action))
        }
    }

    private fun savePersonalData(fullName: String, document: String) {
        // The && short-circuits, so an invalid name stops here without checking the document or
        // posting any document event; each validator posts its own event.
        if (validateFullName(fullName) && validateDocument(document)) {
            viewState.state.value = PersonalDataViewState.State2.LOADING

            viewModelScope.launch {
                // personalData is filled only by a successful load, so saving before one just
                // returns to IDLE with the generic error.
                if (viewState.personalData.value == null) {
                    viewState.state.value = PersonalDataViewState.State2.IDLE
                    viewState.actions.value =
                        PersonalDataViewState.PersonalDataEvent.ShowGenericError
                } else {
                    viewState.personalData.value?.let {
                        // copy keeps every other field of the loaded snapshot and replaces only
                        // the name and tax payer number, so an empty accepted document is saved as
                        // empty.
                        val userAccount = it.copy(
                            name = fullName,
                            taxPayerIdNumber = document
                        )

                        when (val result = updateUserAccount.load(userAccount)) {
                            is Result2.Success -> {
                                trackSaveSuccess()
                                viewState.actions.value =
                                    PersonalDataViewState.PersonalDataEvent.PersonalDataSaved
                                viewState.state.value = PersonalDataViewState.State2.IDLE
                            }
                            is Result2.Failure -> {
                                val error = result.value
                                // The failure is tracked before the UI updates. Cancelled shows
                                // the blocked message and any other error shows the save error,
                                // both returning to IDLE.
                                trackSaveFailure(error)
                                if (error is LoadError.Cancelled) {
                                    viewState.state.value = PersonalDataViewState.State2.IDLE
                                    viewState.actions.value =
                                        PersonalDataViewState.PersonalDataEvent.ShowSaveBlocked
                                } else {
                                    viewState.state.value = PersonalDataViewState.State2.IDLE
                                    viewState.actions.value =
                                        PersonalDataViewState.PersonalDataEvent.ShowSaveError
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun trackSaveFailure(error: LoadError) {
        // Failure and success build the same analytics event, differing only in the error, which
        // is null on success.
        eventsHandler.sendEvent(PinRegistrationState(error, changed, twoFaDestination))
    }

    private fun trackSaveSuccess() {
        eventsHandler.sendEvent(PinRegistrationState(null, changed, twoFaDestination))
    }

    private fun validateDocument(document: String): Boolean {
        // An empty document is accepted; only a non-empty one is checked
        val validateResult = document.isEmpty() || validateDocumentUseCase.isValidDocument(document)
        // Also reached directly from the ValidateDocument action, where the returned flag is
        // ignored and only the posted event and state matter.
        if (!validateResult) {
            viewState.state.value = PersonalDataViewState.State2.IDLE
            viewState.actions.value =
                PersonalDataViewState.PersonalDataEvent.InvalidDocumentError
        } else {
            viewState.actions.value =
                PersonalDataViewState.PersonalDataEvent.EmptyDocumentError
        }
        return validateResult
    }

    private fun validateFullName(fullName: String): Boolean {
        // The name rule lives entirely in ValidationService: a pass clears any shown error, and a
        // fail shows the resolved full_name_error text.
        val validateResult = validationService.validateName(fullName)
        if (validateResult) {
            viewState.actions.value = PersonalDataViewState.PersonalDataEvent.ClearNameError
            return true
        }
        viewState.actions.value =
            PersonalDataViewState.PersonalDataEvent.ShowFullNameFieldError(stringResourceProvider.getString(
                R.string.full_name_error))
        return false
    }

    private fun handleFullNameChanged(fullName: String) {
        // Clear is always posted first, then a follow-up chosen by isBlank, so "   " gives
        // ShowNameRequired while "ab" gives ShowNameInvalid.
        viewState.actions.value = PersonalDataViewState.PersonalDataEvent.ClearNameError
        if (fullName.isBlank()) {
            viewState.actions.value = PersonalDataViewState.PersonalDataEvent.ShowNameRequired
        } else {
            viewState.actions.value = PersonalDataViewState.PersonalDataEvent.ShowNameInvalid
        }
    }

    private suspend fun checkTwoFAEnabled() {
        // Stored before branching so twoFaResult holds the latest requirement even for the
        // optional and locked cases, which post nothing.
        twoFaResult = getTwoFaPinDestinationFlow()
        when (val pinDestination = twoFaResult) {
            PinRequirement.OptionalPinRequirement -> {}
            is PinRequirement.DisabledPinRequirement -> {
                viewState.actions.value = PersonalDataViewState.PersonalDataEvent.TwoFaChecked
                twoFaDestination = LoginOrigin.Creation
            }
            is PinRequirement.RequiredPinRequirement.RequiredPinEntry -> {
                viewState.actions.value = PersonalDataViewState.PersonalDataEvent.TwoFaChecked
                twoFaDestination = LoginOrigin.NewDevice
            }
            is PinRequirement.RequiredPinRequirement.RequiredSecurity -> {
                viewState.actions.value = PersonalDataViewState.PersonalDataEvent.TwoFaChecked
            }
            is PinRequirement.RequiredPinRequirement.RequiredRecoveryPin -> {
                viewState.actions.value = PersonalDataViewState.PersonalDataEvent.TwoFaChecked
            }
            is PinRequirement.LockedPinRequirement -> {}
        }
    }

    /**
     * Both mappers are when expressions over two cases each, so a new case must be mapped here
     * before the code compiles.
     */
    private fun mapBlockAction(action: ProfileAction.VerdictAction): HelpEntryPoint = when (action) {
        ProfileAction.VerdictAction.ApprovedVerdict -> HelpEntryPoint.TWO_FA_TEMPORARY_BLOCKED_PIN
        ProfileAction.VerdictAction.RejectedVerdict -> HelpEntryPoint.TWO_FA_PERMANENT_BLOCKED_PIN
    }

    private fun mapBlockStatus(action: ProfileAction.DocumentStepAction): HelpEntryPoint = when (action) {
        ProfileAction.DocumentStepAction.VerifiedStep -> HelpEntryPoint.TWO_FA_TEMPORARY_BLOCKED_PIN
        ProfileAction.DocumentStepAction.UnverifiedStep -> HelpEntryPoint.TWO_FA_PERMANENT_BLOCKED_PIN
    }

    override fun dispatchViewAction(viewAction: ProfileAction) {
        when (viewAction) {
            is ProfileAction.InitAction -> initAction(viewAction.isRecreatingView)
            is ProfileAction.SaveUserAccountAction -> savePersonalData(
                viewAction.fullName,
                viewAction.document
            )
            is ProfileAction.NameChanged -> handleFullNameChanged(viewAction.name)
            is ProfileAction.ValidateDocument -> validateDocument(viewAction.document)
            is ProfileAction.ClearAction -> {
                // ClearAction does nothing else; the flag only matters later, in save analytics.
                changed = true
            }
            is ProfileAction.VerdictAction -> handleBlockAction(viewAction)
            is ProfileAction.DocumentStepAction -> handleBlockStatus(viewAction)
        }.exhaustive
    }
}
