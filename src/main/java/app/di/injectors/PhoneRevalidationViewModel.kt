/*
 * Drives a phone revalidation dialog. On Init or Dismissed it checks the 2FA precondition, loads
 * the phone number from external identities and publishes Validate or Error on the state flow.
 * Button clicks start an OTP flow through the ScreenConfigurer. A returned token is verified
 * against the external identity: success invalidates the 2FA precondition and fires Retry, while
 * failure fires Confirm. One-off commands go out on events, screen state on state, and analytics
 * through eventsHandler along the way.
 */
package app.di.injectors

import app.phone2.PhoneAccount
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.analytics5.AnalyticsSender
import app.contact.ContactError
import app.core.livedata.SingleLiveEvent2
import app.credential.CardType
import app.credential.FooterBinding
import app.result2.Result2
import app.result2.ifSuccess
import app.result2.whenFailure
import app.state.mapping.DefaultStateOne
import app.state.mapping.DefaultStateTwo
import app.state.mapping.OriginStringState
import app.state.mapping.ResultActionEntryState
import app.state.mapping.StatusState
import app.validation.ValidationStatus
import auth.otp.OtpBehavior
import auth.otp.OtpCredential
import auth.otp.OtpPromptState
import auth.otp.OtpRequestState
import auth.otp.SendOtpResult
import auth.otp.TokenResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import navigation.FragmentNavigator
import navigation3.ScreenConfigurer
import payment.navigation.EntryPoint
import phone.ddi.PhoneNumberParser
import twofa.TwoFAPreconditionUseCase
import userprofile.usecase.GetExternalIdentitiesUseCase
import userprofile.usecase.TwoFAPrecondition
import userprofile.usecase.VerifyPhoneExternalIdentity
import validation.BaseViewModel

class PhoneRevalidationViewModel constructor(
    private val getExternalIdentitiesUseCase: GetExternalIdentitiesUseCase,
    private val twoFAPreconditionUseCase: TwoFAPreconditionUseCase,
    private val phoneFactory: PhoneNumberParser,
    private val otpCoordinator: ScreenConfigurer,
    private val invalidateTwoFAPrecondition: TwoFAPrecondition,
    private val verifyPhoneExternalIdentity: VerifyPhoneExternalIdentity,
    private val eventsHandler: AnalyticsSender
) : BaseViewModel<MutableStateFlow<PhoneRevalidationState>, RevalidationEvent>() {

    /**
     * Only getCredentialPhone assigns this, when it finds both a number and a country code, so a
     * credential check must succeed before the primary button is handled.
     */
    private lateinit var phoneAccount: PhoneAccount
    /**
     * Starts Idle and moves to Validate or Error after each credential check; viewState hands this
     * same flow to BaseViewModel.
     */
    val state = MutableStateFlow<PhoneRevalidationState>(PhoneRevalidationState.Idle)
    override val viewState get() = state
    /**
     * Carries one-shot commands (Dismiss, Confirm, Retry) for the view, kept apart from the
     * lasting screen state.
     */
    val events = SingleLiveEvent2<ScreenAction>()

    /**
     * Needs both the number and the country code. A failed lookup (getOrNull gives null) or a
     * missing field leads to Error and sends a ValidationError event instead of the given one.
     */
    private suspend fun getCredentialPhone(
        phoneValidationStatus: PhoneValidationStatus,
        event: StatusState
    ) {
        val externalIdentities = getExternalIdentitiesUseCase()
            .getOrNull()

        val phoneNumber = externalIdentities
            ?.phone
            ?.number

        val countryCode = externalIdentities
            ?.phone
            ?.countryCode

        if (phoneNumber != null && countryCode != null) {
            phoneAccount = phoneFactory.parseNumber(countryCode.toInt(), phoneNumber)
            // The caller's event is sent only on this path, together with a Validate that carries
            // the parsed account's number.
            eventsHandler.sendEvent(event)
            state.value = PhoneRevalidationState.Validate(
                phoneAccount.number,
                phoneValidationStatus
            )
        } else {
            eventsHandler.sendEvent(StatusState(ValidationStatus.ValidationError))
            state.value = PhoneRevalidationState.Error
        }
    }

    /**
     * Sends the verification outcome to analytics with a fixed footer action and an Unknown card
     * type.
     */
    private fun emitResult(result: Result2<Unit, ContactError>) {
        eventsHandler.sendEvent(
            ResultActionEntryState(
                result,
                action = FooterBinding.Action,
                CardType.Unknown
            )
        )
    }

    /**
     * Init forwards isRecreatingView so a recreated view skips the origin event. Dismissed
     * rechecks as a fresh entry, and Idle only closes the dialog.
     */
    override fun dispatchViewAction(viewAction: RevalidationEvent) {
        when (viewAction) {
            is RevalidationEvent.Init -> checkCredentials(viewAction.isRecreatingView)
            RevalidationEvent.Dismissed -> checkCredentials()
            is RevalidationEvent.PrimaryButtonClick -> {
                eventsHandler.sendEvent(DefaultStateOne())
                // The primary button passes the stored account so the OTP request gets a WhatsApp
                // credential; the secondary button leaves it out.
                startOtpFlow(
                    viewAction.navigationController,
                    viewAction.caller,
                    phoneAccount
                )
            }
            is RevalidationEvent.SecondaryButtonClick -> {
                eventsHandler.sendEvent(DefaultStateTwo())
                startOtpFlow(
                    viewAction.navigationController,
                    viewAction.caller
                )
            }
            RevalidationEvent.Idle -> {
                dismissPhoneDialog()
            }
        }
    }

    private fun dismissPhoneDialog() {
        events.value = ScreenAction.Dismiss
    }

    private fun startOtpFlow(
        navigator: FragmentNavigator?,
        fragment: Fragment?,
        phoneAccount: PhoneAccount? = null
    ) {
        // On success the token goes to updateCredentialPhone. On failure, Confirm fires unless the
        // failure value is SendOtpResult.Sent, which fires nothing.
        otpCoordinator.configure(
            block = {
                this.fragment = fragment
                options = OtpBehavior()
                    .withClearStack()
                    .withSeparateBackStack()
                    .withProfileMessage()
                presentation = OtpRequestState.Requested
                // The credential is only set when an account is known
                phoneAccount?.let { account ->
                    transition = OtpCredential.WhatsAppCredential(account)
                }
                backBehavior = OtpPromptState.Expired
                dialogState = null
                navigationController = navigator
            },
            onResult = {
                it.ifSuccess { data -> updateCredentialPhone(data) }
                    .whenFailure { result ->
                        if (result !is SendOtpResult.Sent) events.value = ScreenAction.Confirm
                    }
            }
        )
    }

    /**
     * Runs in viewModelScope, so verification stops with the ViewModel. Success invalidates the
     * 2FA precondition, reports the result and then emits Retry. Failure reports the error and
     * emits Confirm.
     */
    private fun updateCredentialPhone(
        d: TokenResult
    ) {
        viewModelScope.launch {
            verifyPhoneExternalIdentity(d.token)
                .ifSuccess {
                    invalidateTwoFAPrecondition()
                    emitResult(
                        Result2.Success(
                            it
                        )
                    )
                    events.value = ScreenAction.Retry
                }
                .whenFailure {
                    emitResult(Result2.Failure(it))
                    events.value = ScreenAction.Confirm
                }
        }
    }

    /**
     * The defaults describe a fresh entry from ProfileInfo. The origin event is sent only when the
     * view is not being recreated.
     */
    private fun checkCredentials(
        isRecreatingView: Boolean = false,
        entryPoint: EntryPoint = EntryPoint.ProfileInfo
    ) {
        viewModelScope.launch {
            if (!isRecreatingView) {
                eventsHandler.sendEvent(OriginStringState(entryPoint))
            }

            twoFAPreconditionUseCase()
                .getOrNull()
                ?.let {
                    // If canSetupTwoFA holds, the number is marked Valid with ValidationPending;
                    // otherwise it is marked Invalid with AlreadyValidated. The phone is loaded in
                    // both cases.
                    if (it.canSetupTwoFA.condition) {
                        getCredentialPhone(
                            PhoneValidationStatus.Valid,
                            StatusState(ValidationStatus.ValidationPending)
                        )
                    } else {
                        getCredentialPhone(
                            PhoneValidationStatus.Invalid,
                            StatusState(ValidationStatus.AlreadyValidated)
                        )
                    }
                } ?: run {
                // A failed precondition call skips the phone lookup and goes straight to Error.
                eventsHandler.sendEvent(StatusState(ValidationStatus.ValidationError))
                state.value = PhoneRevalidationState.Error
            }
        }
    }
}
