/*
 * Loads the user's email and phone identities together with the two-factor preconditions and
 * publishes them into the shared PhoneManagementViewModel view state. It also runs OTP prompts to
 * verify an email or a new phone. dispatchViewAction routes each LoginAction: InitAction loads the
 * data, or from the Editor origin goes straight to phone verification, and the two validate
 * actions configure the OTP coordinator and pass the returned token to the matching verify use
 * case. Most paths set viewState.state to LOADING first and later to IDLE or ERROR. Phone
 * verification reloads through initAction on both outcomes, while email verification reloads only
 * on success. Analytics events go through eventHandler along the way.
 */
package app.credential

import androidx.lifecycle.viewModelScope
import payment.navigation.UserProfileAction
import twofa.TwoFAPreconditionUseCase
import validation.BaseViewModel
import app.contact.ContactError
import app.contact.ErrorCode
import app.contact.ExternalIdentities
import app.contact.PhoneExternalIdentity
import userprofile.usecase.GetExternalIdentitiesUseCase
import userprofile.usecase.TwoFAPrecondition
import userprofile.usecase.VerifyEmailExternalIdentityUseCase
import userprofile.usecase.VerifyPhoneExternalIdentity
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.analytics5.AnalyticsSender
import app.state.mapping.AccessActionState
import app.state.mapping.ActionState
import app.state.mapping.OriginState
import app.state.mapping.ResultActionEntryState
import app.state.mapping.SuccessMessageFallbackState
import app.state.mapping.SuccessWithErrorDetail
import auth.twofa.precondition.PreconditionTwoFA
import app.ui.exhaustive
import navigation3.ScreenConfigurer
import app.result2.Result2
import auth.otp.OtpBehavior
import auth.otp.OtpCredential
import auth.otp.SendOtpResult
import auth.otp.OtpEventListener
import auth.otp.OtpPromptState
import auth.otp.VerificationEvent
import app.credential.LoginAction.InitAction
import app.credential.LoginAction.ValidateEmailOtpCode
import app.credential.LoginAction.ValidateNewPhone
import app.credential.PhoneManagementViewModel.BlockedReason

/**
 * viewState is both read and written here: its state flag gates reloads, and its lists, flags and
 * events are what the screen observes.
 */
class CredentialDataViewModel(
    override val viewState: PhoneManagementViewModel,
    private val otpCoordinator: ScreenConfigurer,
    private val eventHandler: AnalyticsSender,
    private val getExternalIdentitiesUseCase: GetExternalIdentitiesUseCase,
    private val verifyEmailExternalIdentity: VerifyEmailExternalIdentityUseCase,
    private val verifyPhoneExternalIdentity: VerifyPhoneExternalIdentity,
    private val getTwoFAPrecondition: TwoFAPreconditionUseCase,
    private val invalidateTwoFAPrecondition: TwoFAPrecondition,
) : BaseViewModel<PhoneManagementViewModel, LoginAction>() {

    /**
     * canAddPhone is true only when no phone is linked and the add condition is true, so a missing
     * precondition disables adding. blockedReason is UNBLOCKED when the edit condition is true.
     * Otherwise the edit reason decides: RPC_1005 gives BLOCKED_TIME and any other code gives
     * BLOCKED_GENERIC.
     */
    private fun updatePreconditionState(
        credentials: ExternalIdentities,
        preconditionTwoFA: PreconditionTwoFA?
    ) {
        val addCondition = preconditionTwoFA?.phoneAddCredential
        val editCondition = preconditionTwoFA?.phoneEditCredential
        viewState.canAddPhone = credentials.phone == null && addCondition?.condition == true
        val blockedWithin =  ErrorCode.fromReason(editCondition?.reason)
        val maxAttempts =  editCondition?.withinDays
        // attempts is filled from withinDays. When that value, the edit condition or the whole
        // precondition is null, it falls back to 10.
        viewState.attempts = maxAttempts ?: 10
        viewState.blockedReason = when {
            editCondition?.condition == true -> BlockedReason.UNBLOCKED
            blockedWithin == ErrorCode.RPC_1005 -> BlockedReason.BLOCKED_TIME
            else -> BlockedReason.BLOCKED_GENERIC
        }
    }

    /**
     * The Editor origin maps to CardType.Unknown, and every other origin maps to CardType.Default.
     */
    private fun mapOrigin(origin: UserProfileAction) = when (origin) {
        UserProfileAction.Editor -> CardType.Unknown
        else -> CardType.Default

    }

    /**
     * The phone's canEdit is overwritten with the edit condition. A failed or null precondition
     * therefore leaves it false, a missing phone stays null, and the email is left unchanged.
     */
    private fun withTwoFaEnabled(
        credentials: ExternalIdentities,
        preconditionTwoFA: PreconditionTwoFA?
    ): ExternalIdentities {
        val isEnabled = preconditionTwoFA?.phoneEditCredential?.condition == true
        return credentials.copy(
            phone = credentials.phone?.copy(canEdit = isEnabled)
        )
    }

    private fun initAction(viewAction: InitAction? = null) {
        // This guard drops any call made while a load or verification is still marked LOADING. For
        // that reason the verify paths set IDLE before they call initAction again.
        if (viewState.state.value == PhoneManagementViewModel.State.LOADING) {
            return
        }
        viewModelScope.launch {
            viewState.state.value = PhoneManagementViewModel.State.LOADING
            // The Editor origin skips the identity load and opens the phone OTP prompt right away,
            // but only when origin, controller and caller are all present. If any of them is null,
            // the normal load runs instead.
            if (isExternalOrigin(viewAction)) {
                val origin = viewAction?.origin
                val navigationController = viewAction?.navigationController
                val screen = viewAction?.fragmentCaller
                if (origin != null && navigationController != null && screen != null) {
                    verifyPhoneAction(
                        ValidateNewPhone(
                            origin = origin,
                            navigationController = navigationController,
                            fragmentCaller = screen
                        )
                    )
                    return@launch
                }
            }
            // The origin event is sent only when an action is given. Reloads after verification
            // call initAction() with no action, so they send nothing here.
            viewAction?.let { action ->
                eventHandler.sendEvent(OriginState(action.origin))
            }
            // Both fetches run at the same time in viewModelScope. A failed precondition fetch is
            // tolerated as null, and only the identity result decides between IDLE and ERROR.
            val externalIdentityResult = async { getExternalIdentitiesUseCase() }
            val twoFaPreconditionResult = async { getTwoFAPrecondition() }
            val externalIdentityData = externalIdentityResult.await()
            val preconditionTwoFAData = twoFaPreconditionResult.await().let {
                when (it) {
                    is Result2.Success -> it.value
                    is Result2.Failure -> null
                }
            }
            if (externalIdentityData is Result2.Success) {
                val credentials = externalIdentityData.value
                val fresher = withTwoFaEnabled(credentials, preconditionTwoFAData)
                refreshCredentialLists(fresher)
                updatePreconditionState(fresher, preconditionTwoFAData)
                viewState.state.value = PhoneManagementViewModel.State.IDLE
            } else if (externalIdentityData is Result2.Failure){
                viewState.state.value = PhoneManagementViewModel.State.ERROR
                // ContactError.UnknownError is shown as a connection problem, and every other
                // identity error becomes GeneralError.
                when (externalIdentityData.value) {
                    is ContactError.UnknownError -> {
                        viewState.events.value = PhoneManagementViewModel.Event2.ConnectionError
                    }
                    else -> {
                        viewState.events.value = PhoneManagementViewModel.Event2.GeneralError
                    }
                }
            }
        }

    }

    /**
     * The analytics state reflects whether the action carried a phone: CardInfoNone when it is
     * null, CardInfoDefault otherwise.
     */
    private fun navigateToPhoneEdit(viewAction: ValidateNewPhone?) {
        viewAction?.let {
            eventHandler.sendEvent(ActionState(resolvePhoneState(viewAction.phone)))
        }
    }

    /**
     * exhaustive makes the when an expression, so every LoginAction subtype must have a branch
     * here.
     */
    override fun dispatchViewAction(viewAction: LoginAction) {
        when (viewAction) {
            is InitAction -> initAction(viewAction)
            is ValidateEmailOtpCode -> verifyEmailAction(viewAction)
            is ValidateNewPhone -> verifyPhoneAction(viewAction)
        }.exhaustive
    }

    private fun navigateToPhoneValidation(viewAction: ValidateNewPhone?) {
        viewAction?.let {
            eventHandler.sendEvent(
                AccessActionState(
                    mapOrigin(viewAction.origin),
                    resolvePhoneState(viewAction.phone)
                )
            )
        }
    }

    /**
     * Each list holds either one item or none, which mirrors the single optional email and phone
     * in ExternalIdentities.
     */
    private fun refreshCredentialLists(credentials: ExternalIdentities) {
        viewState.emails.value = credentials.email?.let { listOf(it) } ?: emptyList()
        viewState.linkedPhones.value = credentials.phone?.let { listOf(it) } ?: emptyList()
    }

    private fun verifyEmailAction(viewAction: ValidateEmailOtpCode) {
        viewState.state.value = PhoneManagementViewModel.State.LOADING
        // The first lambda sets up the prompt and the second receives its result. The email prompt
        // sets no backBehavior, and its listener has no action bound to it.
        otpCoordinator.configure({
            transition = OtpCredential.EmailCredential(viewAction.email)
            fragment = viewAction.fragmentCaller
            options = OtpBehavior().withClearStack().withSeparateBackStack().withProfileMessage()
            dialogState = eventListenerFor()
            navigationController = viewAction.navigationController
        }) { result ->
            if (result is Result2.Success) {
                verifyEmail(result.value.token)
            } else if (result is Result2.Failure) {
                viewState.state.value = PhoneManagementViewModel.State.IDLE
                // A cancelled OTP prompt shows no error
                if (result.value !is SendOtpResult.Cancelled) {
                    viewState.events.value = PhoneManagementViewModel.Event2.EmailValidationError
                }
            }
        }
    }
    private fun verifyPhoneAction(viewAction: ValidateNewPhone) {
        viewState.state.value = PhoneManagementViewModel.State.LOADING
        otpCoordinator.configure({
            fragment = viewAction.fragmentCaller
            options = OtpBehavior().withClearStack().withSeparateBackStack().withProfileMessage()
            // Unlike the email prompt, this one sets an Expired back behavior and uses an
            // SmsCredential with no arguments. Its listener is bound to the action, so the phone
            // navigation events send analytics.
            backBehavior = OtpPromptState.Expired
            transition = OtpCredential.SmsCredential()
            dialogState = eventListenerFor(viewAction)
            navigationController = viewAction.navigationController
        }) { result ->
            if (result is Result2.Success) {
                verifyPhone(result.value.token, viewAction)
            } else if (result is Result2.Failure) {
                viewState.state.value = PhoneManagementViewModel.State.IDLE
                // From the Editor origin, any failure closes the screen, including a cancelled
                // prompt. Other origins show a validation error unless the prompt was cancelled.
                if (viewAction.origin == UserProfileAction.Editor) {
                    viewState.events.value = PhoneManagementViewModel.Event2.Close
                } else if (result.value !is SendOtpResult.Cancelled) {
                    viewState.events.value = PhoneManagementViewModel.Event2.PhoneValidationError
                }
            }
        }
    }

    private fun isExternalOrigin(viewAction: InitAction?): Boolean =
        viewAction?.origin == UserProfileAction.Editor

    private fun sendRefreshRequest() {
        eventHandler.sendEvent(SuccessMessageFallbackState(true))
    }

    /**
     * The parameter called email receives the OTP token from the prompt result, not an address.
     */
    private fun verifyEmail(email: String) =
        viewModelScope.launch {
            viewState.state.value = PhoneManagementViewModel.State.LOADING
            val response = verifyEmailExternalIdentity(email)
            if (response is Result2.Success) {
                viewState.events.value = PhoneManagementViewModel.Event2.Success
                eventHandler.sendEvent(SuccessWithErrorDetail(true))
                // IDLE has to be set before initAction, otherwise the LOADING guard would make the
                // reload return at once.
                viewState.state.value = PhoneManagementViewModel.State.IDLE
                initAction()
            } else {
                // The cast relies on Result2 having only Success and Failure, the same two cases
                // the when in initAction treats as complete.
                val error = (response as Result2.Failure).value
                eventHandler.sendEvent(SuccessWithErrorDetail(true, error))
                viewState.events.value = PhoneManagementViewModel.Event2.EmailValidationError
                viewState.state.value = PhoneManagementViewModel.State.IDLE
            }
        }

    private fun verifyPhone(phone: String, viewAction: ValidateNewPhone) =
        viewModelScope.launch {
            viewState.state.value = PhoneManagementViewModel.State.LOADING
            val response = verifyPhoneExternalIdentity(phone)
            if (response is Result2.Success) {
                eventHandler.sendEvent(
                    ResultActionEntryState(
                        Result2.Success(response.value),
                        resolvePhoneState(viewAction.phone),
                        mapOrigin(viewAction.origin)
                    )
                )
                // A successful verification from the external origin reports
                // Close instead of Success; both still reload the data.
                if (viewAction.origin == UserProfileAction.Editor) {
                    viewState.events.value = PhoneManagementViewModel.Event2.Close
                } else {
                    viewState.events.value = PhoneManagementViewModel.Event2.Success
                }
                viewState.state.value = PhoneManagementViewModel.State.IDLE
                // The invalidation is called before initAction, so it is issued before the reload
                // requests the preconditions again.
                invalidateTwoFAPrecondition()
                initAction()
            } else {
                val error = (response as Result2.Failure).value
                eventHandler.sendEvent(
                    ResultActionEntryState(
                        Result2.Failure(error),
                        resolvePhoneState(viewAction.phone),
                        mapOrigin(viewAction.origin)
                    )
                )
                // A phone limitation gets its own event. Any other failure shows the generic phone
                // validation error.
                if (error is ContactError.PhoneLimitationError) {
                    viewState.events.value = PhoneManagementViewModel.Event2.LimitationAchievedError
                } else {
                    viewState.events.value = PhoneManagementViewModel.Event2.PhoneValidationError
                }
                viewState.state.value = PhoneManagementViewModel.State.IDLE
                // A failed phone verification also reloads the data, whereas a failed email
                // verification only shows an error.
                initAction()
            }
        }

    /**
     * The email flow passes no action, so SendPhoneSaved and ViewOtpPhoneScreen events from it send
     * nothing, since both navigate helpers ignore null.
     */
    private fun eventListenerFor(viewAction: ValidateNewPhone? = null): OtpEventListener {
        // ResendEmailOtp sends the refresh analytics whether or not an action is bound.
        return object : OtpEventListener {
            override fun onEvent(event: VerificationEvent) {
                when (event) {
                    is VerificationEvent.ResendEmailOtp -> {
                        sendRefreshRequest()
                    }
                    is VerificationEvent.SendPhoneSaved -> {
                        navigateToPhoneValidation(viewAction)
                    }
                    is VerificationEvent.ViewOtpPhoneScreen -> {
                        navigateToPhoneEdit(viewAction)
                    }
                    // All other OTP events are ignored
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Callers pass the phone carried by the action, so a null phone gives CardInfoNone and any
     * phone gives CardInfoDefault.
     */
    private fun resolvePhoneState(phone: PhoneExternalIdentity?) =
        if (phone == null) FooterBinding.CardInfoNone else FooterBinding.CardInfoDefault
}
