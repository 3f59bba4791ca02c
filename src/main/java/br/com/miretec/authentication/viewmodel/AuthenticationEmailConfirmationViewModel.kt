/*
 * Turns an email the user confirms into an authentication request and reports the outcome. The
 * view must call initializeViewModel first to store the external token and origin. A valid email
 * posted to confirmedEmailLiveData makes the mediator subscribe to the repository's authenticate
 * stream and forward each Resource to authenticateLiveData. On success the account is saved and
 * LoginSuccess is emitted through action, and both success and error are reported through
 * sendCallbackAuthenticate. The "not my email" path instead clears the email from the stored
 * pre-account.
 */
package br.com.miretec.authentication.viewmodel

import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import br.com.miretec.authentication.business.AuthenticationBusiness
import br.com.miretec.core.events.AccountEventsUseCases
import br.com.miretec.core.events.CallbackAuthenticate
import br.com.miretec.core.events.callback.CallbackErrorType
import br.com.miretec.core.events.login.LoginEventType
import br.com.miretec.core.model.Account
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.resource.Status
import br.com.miretec.core.session.repository.SessionRepository
import br.com.miretec.login.business.AccountRepository
import br.com.miretec.login.business.LoginAccessType
import br.com.miretec.login.business.LoginOrigin
import br.com.miretec.login.business.LoginType
import br.com.miretec.toolkit.SingleLiveEvent
import br.com.miretec.toolkit.validation.ValidationService
import javax.inject.Inject

class AuthenticationEmailConfirmationViewModel @Inject constructor(
    private val accountRepository: AccountRepository,
    private val sessionRepository: SessionRepository,
    private val authenticationBusiness: AuthenticationBusiness,
    private val validationService: ValidationService,
    private val accountEventsUseCases: AccountEventsUseCases
) : ViewModel() {

    /**
     * Both fields are set only by initializeViewModel with a non-null token. Reading either
     * lateinit field before then throws UninitializedPropertyAccessException, on the first
     * authenticate call or callback.
     */
    private lateinit var externalToken: String
    private lateinit var origin: LoginOrigin

    private val confirmedEmailLiveData = MutableLiveData<String>()
    val authenticateLiveData = MediatorLiveData<Resource<Account>>()
    val validationLiveData = SingleLiveEvent<Boolean>()
    val action = SingleLiveEvent<Action>()

    init {
        // MediatorLiveData observes its sources only while it has an active observer, so no
        // authentication runs unless authenticateLiveData is observed. A null email is ignored.
        authenticateLiveData.addSource(confirmedEmailLiveData) {email ->
            email?.let {
                // Each confirmed email starts a new request and adds its own source to the
                // mediator.
                val authenticateSource = accountRepository.authenticate(email, null, LoginType.LOGIN_ACCOUNTKIT_PHONE, externalToken)
                authenticateLiveData.addSource(authenticateSource) {resource ->
                    authenticateLiveData.value = resource

                    val status = resource?.status

                    when (status) {
                        Status.SUCCESS -> {
                            // Removing the source on success stops further updates from this
                            // request. The error branch leaves it attached.
                            authenticateLiveData.removeSource(authenticateSource)
                            // These steps run only when the resource carries an Account, in this
                            // order: events, callback, then saving the account before LoginSuccess
                            // is emitted.
                            resource.data?.apply {
                                accountEventsUseCases.completeRegistrationOrLogin()
                                sendCallbackAuthenticate(
                                    true,
                                    null,
                                    resource.errorCode,
                                    resource.httpCode
                                )
                                sessionRepository.saveAccount(this)
                                action.value = Action.LoginSuccess
                            }
                        }
                        Status.ERROR -> {
                            sendCallbackAuthenticate(
                                false,
                                resource.message,
                                resource.errorCode,
                                resource.httpCode
                            )
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Event and access types are fixed, and only success and httpStatus choose the error type,
     * with success checked first. For example, success false with 401 gives Server(message), while
     * success true with 401 gives None.
     */
    private fun sendCallbackAuthenticate(success: Boolean, message: String? = null, errorCode: Int? = null, httpStatus: Int? = null) {
        val eventType = LoginEventType.LOGIN_ACCOUNTKIT_PHONE
        val accessType = LoginAccessType.LOGIN
        // 401 is reported as a server error, 999 as a network error
        val error = when {
            success -> CallbackErrorType.None()
            httpStatus == 401 -> CallbackErrorType.Server(message)
            httpStatus == 999 -> CallbackErrorType.Network(message)
            else -> CallbackErrorType.Generic(message)
        }
        accountEventsUseCases.callbackAuthenticate(
            CallbackAuthenticate(
                success,
                origin,
                eventType,
                accessType,
                error,
                errorCode,
                httpStatus
            )
        )
    }

    fun onStart() {
        accountEventsUseCases.viewEmailConfirmation()
    }

    /**
     * When externalToken is null, this returns null and leaves both fields unset, so origin is
     * stored only together with a token.
     */
    fun initializeViewModel(externalToken: String?, origin: LoginOrigin): Unit? =
        externalToken?.let {
            this.externalToken = it
            this.origin = origin
        }

    fun onConfirmButtonClick(confirmedEmail: String) {
        // An invalid email emits false on validationLiveData. A valid one emits nothing there and
        // triggers authentication instead.
        when(validationService.validateEmail(confirmedEmail)) {
            true -> {
                confirmedEmailLiveData.value = confirmedEmail
            }
            false -> {
                validationLiveData.value = false
            }
        }
    }

    fun onNotMyEmailClick() {
        // The rest of the pre-account is kept and only hasEmail and email are cleared. It is saved
        // before NotMyEmail is emitted.
        authenticationBusiness.savePreAccount(authenticationBusiness.getPreAccount().copy(hasEmail = false, email = null))
        action.value = Action.NotMyEmail
    }

    sealed class Action {
        object NotMyEmail: Action()
        object LoginSuccess: Action()
    }
}
