/*
 * Handles the result of a Google sign-in for a verify screen. On success it sends a success
 * analytics event, then saves the account and its metadata in a coroutine and writes the resulting
 * event to model.events. On failure it starts a background coroutine to log and report the error,
 * then at once writes an event chosen by the exception type and sends a failure analytics event.
 * All outcomes reach the screen through the same model.events value, and viewState exposes that
 * same injected model.
 */
package authentication3

import analytics.events.model.AuthAttemptEventFactory
import analytics.events2.EventHandler
import app.auth.google.GoogleLoginException
import app.auth.google.GoogleLoginResult
import app.authentication.AuthenticationError
import app.authentication.login.UpdateGoogleAccountMetadataUseCase
import app.authentication.login.UpdateGoogleAccountUseCase
import app.result2.Result2
import app.screen.VerifyViewModel
import app.ui.asExhaustive
import authentication.GetAuthenticationMetadataUseCase
import authentication.analytics.AuthenticationErrorReporter
import error.logging.ErrorLogger
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import validation.BaseViewModel2

class AuthenticationGoogleViewModel(
    private val updateGoogleAccountUseCase: UpdateGoogleAccountUseCase,
    private val updateGoogleAccountMetadataUseCase: UpdateGoogleAccountMetadataUseCase,
    private val getAuthenticationMetadataUseCase: GetAuthenticationMetadataUseCase,
    private val authenticateEventsRouter: AuthenticationErrorReporter,
    private val commonErrorLogger: ErrorLogger,
    val model: VerifyViewModel,
    private val eventHandler: EventHandler,
) : BaseViewModel2<VerifyViewModel>() {

    override val viewState: VerifyViewModel
        get() = model

    private fun trackExternalTokenFailure(message: String) {
        eventHandler.sendEvent(
            AuthAttemptEventFactory(
                authenticationMethod = "external_token",
                email = null,
                authTypeValue = "google",
                attemptResult = message
            )
        )
    }

    /**
     * The passed value fills both the method and email fields. When it is null, for example a
     * login result with no email, the method falls back to "external_token" and the email is null.
     */
    private fun trackExternalTokenSuccess(method: String?) {
        eventHandler.sendEvent(
            AuthAttemptEventFactory(
                authenticationMethod = method ?: "external_token",
                email = method,
                authTypeValue = "google",
                attemptResult = "success"
            )
        )
    }

    /**
     * Returns Expired before any save when userId, email or fullName is null, so neither use case
     * runs on incomplete data. Otherwise it saves the account, then updates the metadata with the
     * same token, and only a successful metadata result gives Idle.
     */
    private suspend fun handleSaveData(loginResult: GoogleLoginResult): VerifyViewModel.VerifyEvent {
        val id = loginResult.userId
        if (id == null) return VerifyViewModel.VerifyEvent.Expired
        val token = loginResult.idToken
        val email = loginResult.email
        val name = loginResult.fullName
        if (email == null || name == null) return VerifyViewModel.VerifyEvent.Expired

        // The result of this call is not checked, so a failed account update still goes on to the
        // metadata step.
        updateGoogleAccountUseCase(
            googleToken = token,
            userId = id,
            googleEmail = email,
            fullName = name,
        )

        return when (updateGoogleAccountMetadataUseCase(token)) {
            is Result2.Failure -> VerifyViewModel.VerifyEvent.Expired
            is Result2.Success -> VerifyViewModel.VerifyEvent.Idle
        }
    }

    /**
     * The reporting coroutine is started first but runs on its own, so the event below is usually
     * set before logging finishes. No account maps to Resend, failure to Expired and cancellation
     * to Verified.
     */
    fun onGoogleLoginError(exception: GoogleLoginException) {
        launchSendErrorEvent(exception)
        when (exception) {
            is GoogleLoginException.GoogleLoginNoAccount -> {
                model.events.value = VerifyViewModel.VerifyEvent.Resend
                trackExternalTokenFailure("Erro ao autenticar com o Google, tente novamente ou utilize usuário e senha")
            }

            is GoogleLoginException.GoogleLoginFailure -> {
                model.events.value = VerifyViewModel.VerifyEvent.Expired
                trackExternalTokenFailure(exception.message ?: "Algo deu errado. Tente novamente.")
            }

            is GoogleLoginException.GoogleLoginCancelled -> {
                model.events.value = VerifyViewModel.VerifyEvent.Verified
                trackExternalTokenFailure("Usuário cancelou o Google SDK")
            }
        }.asExhaustive
    }

    /**
     * Only GoogleLoginFailure goes to the error logger. Every subtype is sent to the reporter, but
     * only when authentication metadata is available; if it is null the report is skipped.
     */
    private fun launchSendErrorEvent(exception: GoogleLoginException): Job = viewModelScope.launch {
        if (exception is GoogleLoginException.GoogleLoginFailure) {
            commonErrorLogger.log(
                AuthenticationError.GoogleLogin(exception.message)
            )
        }

        getAuthenticationMetadataUseCase()?.let {
            authenticateEventsRouter.sendGoogleAuthError(
                authenticationAccessPoint = it.authOrigin,
                authenticationType = it.authenticationType,
                googleException = exception
            )
        }
    }

    fun onGoogleLoginSuccess(loginResult: GoogleLoginResult) {
        viewModelScope.launch {
            trackExternalTokenSuccess(loginResult.email)
            // Runs after the success event has been sent, so analytics records a success even if
            // saving later yields Expired.
            model.events.value = handleSaveData(loginResult)
        }
    }
}
