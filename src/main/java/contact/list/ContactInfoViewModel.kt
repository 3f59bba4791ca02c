/*
 * Loads the user's emails and phones into a shared view state and runs OTP-gated verification of
 * them, sending outcomes to analytics. Actions arrive through dispatchViewAction: InitAction loads
 * the lists, while the email and phone validate actions configure the OTP coordinator and pass any
 * token it returns to the verification use case. A successful verification posts a success event
 * and reloads the lists without analytics; a failed one posts NavigateToNext. The state value
 * moves between LOADING, IDLE and ERROR, and a load is refused while LOADING is set. The
 * OtpPromptState carried through each flow selects which analytics type is sent.
 */
package contact.list

import androidx.lifecycle.viewModelScope
import app.analytics5.AnalyticsSender
import app.contact.ContactError
import app.result2.Result2
import app.state.mapping.OriginSuccessState
import app.state.mapping.SuccessWithErrorState
import app.state.mapping.SuccessWithErrorSummary
import app.ui.asExhaustive
import auth.otp.OtpEventListener
import auth.otp.OtpPromptState
import auth.otp.OtpRequestState
import auth.otp.SendOtpResult
import kotlinx.coroutines.launch
import navigation3.ScreenConfigurer
import payment.navigation.VerificationTarget
import userprofile.usecase.ConsumeTokenUseCase
import userprofile.usecase.GetContactInfoUseCase
import validation.BaseViewModel

class ContactInfoViewModel(
        override val viewState: ContactInfoViewState,
        private val otpCoordinator: ScreenConfigurer,
        private val getContactInfoInUserDataUseCase: GetContactInfoUseCase,
        private val verifyContactInfoUseCase: ConsumeTokenUseCase,
        private val eventsHandler: AnalyticsSender,
        private val otpFlowEventNotifier: OtpEventListener
) : BaseViewModel<ContactInfoViewState, OtpAction>() {

    /**
     * Pending sends SuccessWithErrorState, Expired sends SuccessWithErrorSummary and Locked sends
     * nothing; error may be null.
     */
    private fun sendVerificationError(otpPromptState: OtpPromptState, error: ContactError?) {
        when (otpPromptState) {
            OtpPromptState.Pending -> eventsHandler.sendEvent(
                    SuccessWithErrorState(didSucceed = false, error = error)
            )
            OtpPromptState.Expired -> eventsHandler.sendEvent(
                    SuccessWithErrorSummary(didSucceed = false, error = error)
            )
            OtpPromptState.Locked -> Unit
        }
    }

    /**
     * Uses the same prompt-state mapping as sendVerificationError, with didSucceed set to true and
     * no error, and no event for Locked.
     */
    private fun sendVerificationSuccess(otpPromptState: OtpPromptState) {
        when (otpPromptState) {
            OtpPromptState.Pending -> eventsHandler.sendEvent(
                    SuccessWithErrorState(didSucceed = true)
            )
            OtpPromptState.Expired -> eventsHandler.sendEvent(
                    SuccessWithErrorSummary(didSucceed = true)
            )
            OtpPromptState.Locked -> Unit
        }
    }

    /**
     * The OriginSuccessState event is sent only when isRecreating is false.
     */
    private fun sendContactInfoResult(
            isRecreating: Boolean,
            origin: VerificationTarget,
            isSuccess: Boolean,
            error: ContactError? = null
    ) {

        if (!isRecreating) {
            eventsHandler.sendEvent(
                    OriginSuccessState(didSucceed = isSuccess, error = error, origin = origin)
            )
        }
    }

    /**
     * LOADING is set before the coordinator runs, and the config block marks the prompt Pending;
     * the callback either verifies the returned token under Pending or drops back to IDLE.
     */
    private fun startEmailOtpFlow(action: OtpAction.ValidateEmailOtpCode) {
        viewState.state.value = ContactInfoViewState.State.LOADING
        otpCoordinator.configure({
            this.dialogState = otpFlowEventNotifier
            this.navigationController = action.navigationController
            this.options = options.withClearStack().withSeparateBackStack().withProfileMessage()
            presentation = OtpRequestState.Requested
            backBehavior = OtpPromptState.Pending
            fragment = action.fragmentCaller
        }) { result ->
            when (result) {
                is Result2.Success -> {
                    verifyContactInfo(result.value.token, OtpPromptState.Pending)
                }
                is Result2.Failure -> {
                    viewState.state.value = ContactInfoViewState.State.IDLE
                    // A failure whose value is SendOtpResult.Sent posts no event; any other
                    // failure value posts NavigateToNext.
                    if (result.value !is SendOtpResult.Sent) {
                        viewState.events.value =
                                ContactInfoViewState.Event2.NavigateToNext
                    }
                }
            }
        }
    }

    /**
     * Matches the email flow except that Expired is the back behavior and the prompt state used
     * for verification analytics.
     */
    private fun startPhoneOtpFlow(action: OtpAction.ValidatePhoneOtpCode) {
        viewState.state.value = ContactInfoViewState.State.LOADING
        otpCoordinator.configure({
            this.dialogState = otpFlowEventNotifier
            this.navigationController = action.navigationController
            this.options = options.withClearStack().withSeparateBackStack().withProfileMessage()
            presentation = OtpRequestState.Requested
            backBehavior = OtpPromptState.Expired
            fragment = action.fragmentCaller
        }) { result ->
            when (result) {
                is Result2.Success -> {
                    verifyContactInfo(result.value.token, OtpPromptState.Expired)
                }
                is Result2.Failure -> {
                    viewState.state.value = ContactInfoViewState.State.IDLE
                    if (result.value !is SendOtpResult.Sent) {
                        viewState.events.value =
                                ContactInfoViewState.Event2.NavigateToNext
                    }
                }
            }
        }
    }

    // Without an event (reload after verification) no analytics are sent.
    private fun loadContactInfo(event: OtpAction.InitAction? = null) {

        // A second load that starts while one is already running returns here without doing
        // anything.
        if (viewState.state.value == ContactInfoViewState.State.LOADING) return

        viewModelScope.launch {
            viewState.state.value = ContactInfoViewState.State.LOADING
            val result = getContactInfoInUserDataUseCase()
            when (result) {
                is Result2.Success -> {
                    // Inside apply, isRecreatingView and origin are read from the InitAction; a
                    // null event skips analytics entirely.
                    event?.apply {
                        sendContactInfoResult(
                                isRecreatingView,
                                origin,
                                isSuccess = true
                        )
                    }
                    // Emails fill contactInfos and phones fill contactInfoItems, and IDLE is set
                    // only after both lists are written.
                    viewState.contactInfos.value = result.value.emails
                    viewState.contactInfoItems.value = result.value.phones
                    viewState.state.value = ContactInfoViewState.State.IDLE
                }
                is Result2.Failure -> {
                    event?.apply {
                        sendContactInfoResult(
                                isRecreatingView,
                                origin,
                                isSuccess = false,
                                error = result.value
                        )
                    }
                    // ContactError.UnknownError maps to ShowInvalidContactError and every other
                    // error maps to ShowGenericError.
                    viewState.state.value = ContactInfoViewState.State.ERROR
                    viewState.events.value =
                            if (result.value is ContactError.UnknownError) {
                                ContactInfoViewState.Event2.ShowInvalidContactError
                            } else {
                                ContactInfoViewState.Event2.ShowGenericError
                            }
                }
            }
        }
    }

    /**
     * Each OtpAction subtype goes to exactly one handler, and the when expression is passed
     * through asExhaustive.
     */
    override fun dispatchViewAction(viewAction: OtpAction) = when (viewAction) {
        is OtpAction.InitAction -> loadContactInfo(viewAction)
        is OtpAction.ValidateEmailOtpCode -> startEmailOtpFlow(viewAction)
        is OtpAction.ValidatePhoneOtpCode -> startPhoneOtpFlow(viewAction)
    }.asExhaustive


    /**
     * Runs in viewModelScope and returns the launched Job; otpPromptState comes from whichever OTP
     * flow produced the token.
     */
    private fun verifyContactInfo(token: String, otpPromptState: OtpPromptState) = viewModelScope.launch {
        val result = verifyContactInfoUseCase(token)
        when (result) {

            is Result2.Success -> {
                sendVerificationSuccess(otpPromptState)
                viewState.events.value = ContactInfoViewState.Event2.ShowVerificationSuccess
                // IDLE has to be set before loadContactInfo, because the OTP flow left state at
                // LOADING and loadContactInfo returns early while it stays LOADING.
                viewState.state.value = ContactInfoViewState.State.IDLE
                loadContactInfo()
            }
            is Result2.Failure -> {
                sendVerificationError(otpPromptState, result.value)
                // A failed verification clears the loading state but leaves the lists as they are.
                viewState.events.value = ContactInfoViewState.Event2.NavigateToNext
                viewState.state.value = ContactInfoViewState.State.IDLE
            }
        }
    }

}
