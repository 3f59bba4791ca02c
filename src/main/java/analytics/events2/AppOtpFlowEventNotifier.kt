/*
 * Turns OTP verification events into analytics events, error reports and account updates. Each
 * event passed to onEvent starts its own coroutine on the IO dispatcher, and a `when` sends it to
 * one private handler. Some handlers send an event at once. Others first read the account, or the
 * authentication metadata, which is loaded lazily and shared by every handler that awaits it.
 * Saved email, phone and precondition-challenge events also write to the account through the
 * update use cases. Other events change only analytics state.
 */
package analytics.events2

import account.usecase2.GetAccountAuthentication
import account.usecase2.UpdateAccountPhoneUseCase
import account.usecase2.UpdateAuthenticationEmailUseCase
import account.usecase2.UpdatePreconditionChallenge
import analytics.events.model.AuthAttemptEventFactory
import analytics.events.model.AuthMethodEventFactory
import analytics.events.model.DefaultEventFactory
import analytics.events.model.LoginAttemptEventFactory
import analytics.events.model.LoginOptionSelectedEventFactory
import analytics.events.model.LoginOptionShownEventFactory
import analytics.events.model.PhoneLoginEventFactory
import analytics.events.model.ViewTypeEventFactory
import auth.otp.OtpCredential
import auth.otp.OtpEventListener
import auth.otp.OtpFailureState
import auth.otp.OtpVerifyState
import auth.otp.VerificationEvent
import auth3.AuthState
import auth4.AuthViewAccessPoint
import auth4.ContactChangeAction
import auth4.OtpChannel
import authentication.GetAuthenticationMetadataUseCase
import authentication.UpdateViewAccessPointMetadata
import authentication.analytics.AuthenticationErrorReporter
import dispatchers.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import phone.ddi.PhoneNumberParser

class AppOtpFlowEventNotifier(
    private val getAuthenticationMetadataUseCase: GetAuthenticationMetadataUseCase,
    private val getAccountAuthenticationUseCase: GetAccountAuthentication,
    private val updateEmailUseCase: UpdateAuthenticationEmailUseCase,
    private val authenticateEventsRouter: AuthenticationErrorReporter,
    private val updatePhoneUseCase: UpdateAccountPhoneUseCase,
    private val updatePreconditionUseCase: UpdatePreconditionChallenge,
    private val dispatchers: DispatcherProvider,
    private val phoneFactory: PhoneNumberParser,
    private val eventHandler: EventHandler,
    private val updateViewAccessPointMetadata: UpdateViewAccessPointMetadata
) : OtpEventListener, CoroutineScope {

    /**
     * A private scope on the IO dispatcher. The class implements CoroutineScope by exposing this
     * scope's context, so the bare `launch` and `async` calls below run here.
     */
    private val coroutineScope = CoroutineScope(dispatchers.ioDispatcher)
    override val coroutineContext get() = coroutineScope.coroutineContext

    /**
     * Starts on the first `await` and then keeps its result, so the metadata use case runs at most
     * once and all error reporters share that value. This initializer reads coroutineContext, so
     * coroutineScope must be declared above it.
     */
    private val metadata = async(start = CoroutineStart.LAZY) {
        getAuthenticationMetadataUseCase()
    }

    /**
     * Returns at once. Because each event gets its own coroutine on a multi-threaded dispatcher,
     * handlers for successive events can overlap and finish in any order.
     */
    override fun onEvent(event: VerificationEvent) {
        launch {
            when (event) {
                is VerificationEvent.SendEmailSuccess -> {
                    //Event Empty Email
                    sendEmptyEmail()
                }

                is VerificationEvent.SendEmailCancelled -> refreshAccessPoint()

                is VerificationEvent.SendPhoneSuccess -> {
                    //Event Empty Phone
                    sendEmptyPhone()
                }

                is VerificationEvent.EmailOtpLoading -> {
                    //Event Invalid Email
                    sendInvalidEmail()
                }

                is VerificationEvent.GenericEmailOtpError -> {
                    //Event Invalid Phone
                    sendInvalidPhone()
                }

                // not tracked
                is VerificationEvent.PhoneOtpLoading -> Unit

                is VerificationEvent.GenericPhoneOtpError -> {
                    //Event Wrong Code
                    sendWrongCode()
                }

                is VerificationEvent.SendEmailSaved -> {
                    updateEmail(event)
                }

                // not tracked
                is VerificationEvent.EmailOtpSent -> Unit

                is VerificationEvent.SendPhoneSaved -> {
                    updatePhone(event)
                }

                is VerificationEvent.ViewOtpPhoneScreen -> {
                    // The attempt event needs only the credential on the event, while the view
                    // event suspends to read the account.
                    sendOtpSentEvent(event)
                    viewOtpPhoneScreen()
                }

                is VerificationEvent.SendOtpEmailRetryCode -> trackEmailState(event.expiredCode)

                is VerificationEvent.SendOtpPhoneRetryCode ->
                    trackPhoneState(event.expiredCode, event.otpCredential)

                is VerificationEvent.SendChangeEmail -> {
                    handleLoginEvent(event.accessPointDialog)
                }

                is VerificationEvent.ChangeEmailDismissed -> {
                    sendScreenClosed()
                }

                is VerificationEvent.SendChangePhone -> {
                    handleSignupEvent(event.accessPointDialog)
                }

                is VerificationEvent.ChangePhoneDismissed -> {
                    sendScreenOpened()
                }

                is VerificationEvent.PhoneRetryLoading -> {
                    sendEmailEntered()
                }

                is VerificationEvent.EmailOtpVerified -> {
                    sendPhoneOtpSent()
                }

                is VerificationEvent.EmailRetryLoading -> {
                    sendPhoneEntered()
                }

                // not tracked
                is VerificationEvent.PhoneOtpVerified -> Unit

                is VerificationEvent.ResendEmailOtp -> {
                    sendPhoneSent()
                }

                is VerificationEvent.ResendPhoneOtp -> {
                    // Cancels the whole scope's Job, not just this coroutine. Coroutines launched
                    // by later onEvent calls are cancelled before their body runs. If the lazy
                    // metadata has not finished, it is cancelled too.
                    cancelScope()
                }

                is VerificationEvent.ViewEmailOtpScreen -> {
                    viewOtpEmailScreen()
                }

                // remaining events are not tracked
                else -> Unit
            }
        }
    }

    private fun sendOtpSentEvent(event: VerificationEvent.ViewOtpPhoneScreen) {
        // WhatsApp credentials report "whatsapp". Every other credential type falls back to "sms".
        val authenticationType = when (event.otpCredential) {
            is OtpCredential.WhatsAppCredential -> "whatsapp"
            else -> "sms"
        }
        eventHandler.sendEvent(
            AuthAttemptEventFactory(
                authenticationMethod = event.otpCredential.rawValue,
                email = null,
                authTypeValue = authenticationType,
                attemptResult = "success"
            )
        )
    }

    private suspend fun updateEmail(event: VerificationEvent.SendEmailSaved) {
        // The email is saved before the attempt event is sent. If the use case throws, no event is
        // sent. The same address fills both authenticationMethod and email.
        updateEmailUseCase(event.email)
        eventHandler.sendEvent(
            AuthAttemptEventFactory(
                authenticationMethod = event.email,
                email = event.email,
                authTypeValue = "emailOtp",
                attemptResult = "success"
            )
        )
    }

    private suspend fun updatePhone(event: VerificationEvent.SendPhoneSaved) {
        // A number is parsed and saved only when both the ddi and the phone are present. If either
        // is null, nothing is saved and phoneAccount stays null.
        val phoneAccount = if (event.ddi != null && event.phone != null) {
            phoneFactory.parseNumber(
                event.ddi,
                event.phone
            ).also { updatePhoneUseCase(it) }
        } else {
            null
        }

        // The precondition challenge is stored only when no phone was saved and the event carries
        // a challenge. If both are missing, the method does nothing.
        if (phoneAccount == null) {
            val chanlenge = event.preConditionChallenge
            if (chanlenge != null) {
                updatePreconditionUseCase.updatePreconditionChallenge(
                    AuthState.PreConditionRequired(
                        authContextId = chanlenge.authContextId,
                        maskedChallenge = chanlenge.maskedChallenge
                    )
                )
            }
        }
    }

    private fun handleLoginEvent(verifyState: OtpVerifyState) {
        // Only the Success state counts as the change-email option being shown. Any other verify
        // state sends nothing.
        if (verifyState is OtpVerifyState.Success) {
            eventHandler.sendEvent(LoginOptionShownEventFactory(ContactChangeAction.changeEmail))
        }
    }

    private fun handleSignupEvent(failureState: OtpFailureState) {
        // Only a Dismissed failure state sends the change-phone shown event. Other failure states
        // are ignored.
        if (failureState is OtpFailureState.Dismissed) {
            eventHandler.sendEvent(LoginOptionShownEventFactory(ContactChangeAction.changePhone))
        }
    }

    private fun trackEmailState(isSelected: Boolean) {
        // Called with expiredCode: true sends a "selected" event for resendOtpEmail, and false
        // sends a "shown" event for the same action.
        if (isSelected) {
            eventHandler.sendEvent(LoginOptionSelectedEventFactory(ContactChangeAction.resendOtpEmail))
        } else {
            eventHandler.sendEvent(LoginOptionShownEventFactory(ContactChangeAction.resendOtpEmail))
        }
    }

    private fun trackPhoneState(isSelected: Boolean, otpCredential: OtpCredential) {
        // Maps the credential to a resend action, for example SmsCredential to resendOtpSms. Any
        // other credential type becomes notDefined, so an event is still sent.
        val action = when (otpCredential) {
            is OtpCredential.WhatsAppCredential -> ContactChangeAction.resendOtpWhatsapp
            is OtpCredential.SmsCredential -> ContactChangeAction.resendOtpSms
            else -> ContactChangeAction.notDefined
        }

        if (isSelected) {
            eventHandler.sendEvent(LoginOptionSelectedEventFactory(action))
        } else {
            eventHandler.sendEvent(LoginOptionShownEventFactory(action))
        }
    }

    private suspend fun viewOtpEmailScreen() {
        val account = getAccountAuthenticationUseCase()
        eventHandler.sendEvent(ViewTypeEventFactory(account.email))
    }

    private suspend fun viewOtpPhoneScreen() {
        val account = getAccountAuthenticationUseCase()
        // A missing phone is passed on as null instead of skipping the event.
        eventHandler.sendEvent(ViewTypeEventFactory(account.phone?.toString()))
    }

    private suspend fun sendWrongCode() {
        // If the metadata is null, nothing is reported. A failure while loading it is rethrown
        // here by `await`.
        metadata.await()?.let {
            val value: String?
            if (it.authOtpType is OtpChannel.Email) {
                val account = getAccountAuthenticationUseCase()
                value = account.email
            } else {
                val account = getAccountAuthenticationUseCase()
                value = account.phone?.toString()
            }
            authenticateEventsRouter.sendInvalidOtpError(
                otpType = it.authOtpType,
                authenticationAccessPoint = it.authOrigin,
                authenticationFlow = it.authFlow,
                authenticationType = it.authenticationType,
                authTypeValue = value
            )
        }
    }

    private suspend fun sendEmptyEmail() {
        // This and the three reporters below follow the same pattern. Each awaits the shared
        // metadata, does nothing when it is null, and fills the error from its origin, type,
        // identity provider and flow fields.
        metadata.await()?.let {
            authenticateEventsRouter.sendMissingEmailError(
                authenticationAccessPoint = it.authOrigin,
                authenticationType = it.authenticationType,
                identityProvider = it.authIdentityProvider,
                authenticationFlow = it.authFlow
            )
        }
    }

    private suspend fun sendEmptyPhone() {
        metadata.await()?.let {
            authenticateEventsRouter.sendMissingPhoneError(
                authenticationAccessPoint = it.authOrigin,
                authenticationType = it.authenticationType,
                identityProvider = it.authIdentityProvider,
                authenticationFlow = it.authFlow
            )
        }
    }

    private suspend fun sendInvalidEmail() {
        metadata.await()?.let {
            authenticateEventsRouter.sendInvalidEmailError(
                authenticationAccessPoint = it.authOrigin,
                authenticationType = it.authenticationType,
                identityProvider = it.authIdentityProvider,
                authenticationFlow = it.authFlow
            )
        }
    }

    private suspend fun sendInvalidPhone() {
        metadata.await()?.let {
            authenticateEventsRouter.sendInvalidPhoneError(
                authenticationAccessPoint = it.authOrigin,
                authenticationType = it.authenticationType,
                identityProvider = it.authIdentityProvider,
                authenticationFlow = it.authFlow
            )
        }
    }

    private fun sendScreenClosed() {
        eventHandler.sendEvent(AuthMethodEventFactory())
    }

    private fun sendScreenOpened() {
        eventHandler.sendEvent(DefaultEventFactory())
    }

    private fun cancelScope() {
        // Cancellation is cooperative, and nothing here suspends afterward, so this call returns
        // normally inside the coroutine that made it.
        coroutineContext.cancel()
    }

    private fun sendEmailEntered() {
        eventHandler.sendEvent(PhoneLoginEventFactory())
    }

    private fun sendPhoneOtpSent() {
        eventHandler.sendEvent(LoginAttemptEventFactory())
    }

    private fun sendPhoneEntered() {
        eventHandler.sendEvent(PhoneLoginEventFactory())
    }

    private fun sendPhoneSent() {
        eventHandler.sendEvent(LoginAttemptEventFactory())
    }

    private suspend fun refreshAccessPoint(){
        // Resets the recorded view access point to the OTP code screen when sending the email is
        // cancelled.
        updateViewAccessPointMetadata(AuthViewAccessPoint.ViewAuthOtpCode)
    }
}
