/*
 * Turns the outcome of a Facebook session into a StartEvent and publishes it on the shared
 * StartViewModel's events, reporting analytics and errors along the way. onFacebookLoginResult is
 * the entry point. A successful session is tracked, checked for email, id and user name, and then
 * the account and its Facebook metadata are updated. Every other result logs an error, sends a
 * custom error when authentication metadata exists, and tracks a failure attempt. The remaining
 * public methods either set a fixed event directly or launch a missing-email report in the view
 * model scope.
 */
package authentication3

import account.usecase2.GetAccountAuthentication
import account.usecase2.UpdateAccountFacebookModel
import app.authentication.AuthenticationError.FacebookLoginError
import app.facebook.SessionResult
import app.facebook.SessionResult.Expired
import app.facebook.SessionResult.Invalid
import app.facebook.SessionResult.LoggedOut
import app.facebook.SessionResult.Pending
import app.facebook.SessionResult.Success
import app.facebook.SessionResult.Unauthorized
import app.screen.StartViewModel
import app.screen.StartViewModel.StartEvent
import analytics.events.model.AuthAttemptEventFactory
import analytics.events2.EventHandler
import app.result2.Result2
import app.ui.asExhaustive
import authentication.UpdateFacebookAccountMetadata
import authentication.GetAuthenticationMetadataUseCase
import authentication.analytics.AuthenticationErrorReporter
import app.authentication.AuthenticationError.MessageError
import authentication.AuthenticationRemoteConfigService
import error.logging.ErrorLogger
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import validation.BaseViewModel2

class AuthenticationFacebookViewModel(
    private val updateFacebookAccountUseCase: UpdateAccountFacebookModel,
    private val authenticationRemoteConfigService: AuthenticationRemoteConfigService,
    private val updateFacebookAccountMetadataUseCase: UpdateFacebookAccountMetadata,
    private val getAuthenticationMetadataUseCase: GetAuthenticationMetadataUseCase,
    private val getAccountAuthenticationUseCase: GetAccountAuthentication,
    private val authenticateEventsRouter: AuthenticationErrorReporter,
    private val commonErrorLogger: ErrorLogger,
    val model: StartViewModel,
    private val eventHandler: EventHandler
) : BaseViewModel2<StartViewModel>() {

    /**
     * Returns the same model passed to the constructor, so events written to model.events are the
     * state the base view model exposes.
     */
    override val viewState: StartViewModel
        get() = model

    private fun trackFailureEvent(reason: String) {
        // Failure attempts carry no email, and the reason becomes the attempt result; here the
        // reason is the simple class name of the session result.
        eventHandler.sendEvent(
            AuthAttemptEventFactory(authenticationMethod = "external_token", email = null, authTypeValue = "facebook", attemptResult = reason)
        )
    }

    private fun trackSuccessEvent(email: String?) {
        // With a null email the method falls back to "external_token"; otherwise the email string
        // itself is sent as the authentication method.
        eventHandler.sendEvent(
            AuthAttemptEventFactory(authenticationMethod = email ?: "external_token", email = email, authTypeValue = "facebook", attemptResult = "success")
        )
    }

    private suspend fun updateFacebookAccount(id: String, loginSuccess: Success, email: String, userName: String)
            : StartEvent {
        val token = loginSuccess.token
        // The account update runs first and its result is not examined, so only the metadata
        // update below decides the event.
        updateFacebookAccountUseCase.updateFacebookAccount(
            facebookToken = token,
            userId = id,
            facebookEmail = email,
            fullName = userName
        )

        // Failure maps to Failed and Success maps to OpenLogin; asExhaustive makes the when cover
        // every Result2 case.
        return when (updateFacebookAccountMetadataUseCase.invoke(token)) {
            is Result2.Failure -> {
                StartEvent.Failed
            }
            is Result2.Success -> {
                StartEvent.OpenLogin
            }
        }.asExhaustive
    }

    // A missing email is reported as invalid before any account update is attempted.
    private suspend fun handleLoginSuccess(loginSuccess: Success): StartEvent {
        val id = loginSuccess.id
        val userName = loginSuccess.userName
        val email = loginSuccess.email
        val isInvalidEmail = email.isNullOrEmpty()

        if (isInvalidEmail) return StartEvent.Loading

        // Reached only with a non-empty email. Both id and user name must be non-null; otherwise
        // Failed is returned and the account is never touched.
        return if (id != null && userName != null) {
            updateFacebookAccount(id, loginSuccess, email, userName)
        } else
            StartEvent.Failed
    }

    suspend fun onFacebookLoginResult(loginResult: SessionResult) {
        // Success is tracked before it is handled, so a success attempt is sent even when handling
        // yields Failed or Loading. Each other branch awaits error reporting before choosing its
        // event; for example, Expired reports "Expired" and yields OpenRegister.
        val event = when(loginResult) {
            is Success -> {
                trackSuccessEvent(loginResult.email)
                handleLoginSuccess(loginResult)
            }
            is LoggedOut -> {
                handleSendErrorEvent(LoggedOut::class.java.simpleName)
                StartEvent.ShowSplash
            }
            is Invalid -> {
                handleSendErrorEvent(Invalid::class.java.simpleName)
                StartEvent.Failed
            }
            is Expired -> {
                handleSendErrorEvent(Expired::class.java.simpleName)
                StartEvent.OpenRegister
            }
            is Pending -> {
                handleSendErrorEvent(Pending::class.java.simpleName)
                StartEvent.Ready
            }
            is Unauthorized -> {
                handleSendErrorEvent(Unauthorized::class.java.simpleName)
                StartEvent.Failed
            }
        }

        // The event is assigned only after all reporting and updates for the branch have finished.
        model.events.value = event
    }

    fun showLoading() {
        model.events.value = StartEvent.Idle
    }

    /**
     * Returns the launched Job; nothing is sent when no authentication metadata is available.
     */
    fun onFacebookEmptyEmailSendCallback(): Job = viewModelScope.launch {
        getAuthenticationMetadataUseCase()?.let { metadata ->
            val facebookUserID = getAccountAuthenticationUseCase().facebookUserId
            authenticateEventsRouter.sendFacebookEmailMissingError(metadata.authOrigin, metadata.authenticationType, facebookUserID)
        }
    }

    fun showErrorState() {
        model.events.value = StartEvent.OpenRegister
    }

    private suspend fun handleSendErrorEvent(reason: String) {
        // The error is logged unconditionally, and the Facebook user id is fetched even when
        // metadata turns out to be null. The custom error is sent only when metadata exists, and
        // the failure attempt is always tracked last.
        commonErrorLogger.log(FacebookLoginError(reason))

        val messageError = MessageError(message = reason)
        val facebookUserID = getAccountAuthenticationUseCase().facebookUserId
        getAuthenticationMetadataUseCase()?.let { metadata ->
            authenticateEventsRouter.sendCustomError(metadata.authOrigin, metadata.authenticationType, facebookUserID, messageError)
        }

        trackFailureEvent(messageError.message)
    }
}
