/*
 * Drives the authentication options screen: it records where login started, turns the user's
 * choice of email, phone or Facebook into one-shot actions for the view, and runs the server login
 * once the phone or Facebook SDK reports a token. setLoginOrigin must come first, because the
 * click handlers do nothing while the origin is null and each login pipeline attaches its account
 * source only after the first non-null origin. The repository result is republished on
 * facebookLogin or accountKitLogin, and its status decides what is saved to SessionRepository,
 * which authentication callback is sent and which Action is emitted.
 */
package br.com.miretec.authentication.viewmodel

import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel

import br.com.miretec.core.events.AccountEventsUseCases
import br.com.miretec.core.events.CallbackAuthenticate
import br.com.miretec.core.events.callback.CallbackErrorType
import br.com.miretec.core.events.login.LoginEventType
import br.com.miretec.core.model.AkAccount
import br.com.miretec.core.model.FacebookAccount
import br.com.miretec.core.model.PreAccount
import br.com.miretec.core.model.toPreAccount
import br.com.miretec.core.session.repository.SessionRepository
import br.com.miretec.login.business.AccountRepository
import br.com.miretec.login.business.LoginAccessType
import br.com.miretec.login.business.LoginOrigin
import br.com.miretec.login.business.LoginType
import br.com.miretec.login.business.accountkit.AccountKitLoginResult
import br.com.miretec.login.business.facebook.FacebookLoginResult
import br.com.miretec.toolkit.SingleLiveEvent

import javax.inject.Inject

class AuthenticationOptionsViewModel @Inject constructor(
    private val sessionRepository: SessionRepository,
    private val accountRepository: AccountRepository,
    private val accountEventsUseCases: AccountEventsUseCases
) : ViewModel() {

    /**
     * Republishes each status of the current Facebook login request; as a MediatorLiveData it
     * observes its sources only while it has an active observer, so the view must observe it for
     * the Facebook pipeline to run.
     */
    val facebookLogin = MediatorLiveData<FacebookLoginResult>()
    /**
     * Same role for phone login; this pipeline likewise runs only while accountKitLogin is
     * observed.
     */
    val accountKitLogin = MediatorLiveData<AccountKitLoginResult>()
    /**
     * Navigation and error events for the view, emitted by clicks, SDK callbacks and login
     * results.
     */
    val action = SingleLiveEvent<Action>()

    /**
     * Set by onFacebookLoginSuccess; once the pipeline is attached, each non-null value starts its
     * own loginWithFacebook request.
     */
    private val facebookAccount = MutableLiveData<FacebookAccount>()
    private val accountKitAccount = MutableLiveData<AkAccount>()
    /**
     * Read by the click and error handlers on every call, but captured only once by each login
     * pipeline.
     */
    private val loginOrigin = MutableLiveData<LoginOrigin>()

    init {

        // Removing first keeps addSource from throwing, which it does when one LiveData is added
        // twice with different observers; on this fresh mediator the call does nothing.
        facebookLogin.removeSource(loginOrigin)
        // A null origin leaves the pipeline unattached, so a later setLoginOrigin can still start
        // it.
        facebookLogin.addSource(loginOrigin) { origin ->

            if (origin == null) {
                return@addSource
            }

            // Detaching here means only the first non-null origin is captured in the closures
            // below; later setLoginOrigin calls change what the click handlers read but not the
            // origin sent with these login callbacks.
            facebookLogin.removeSource(loginOrigin)
            // If onFacebookLoginSuccess ran before the origin arrived, the stored account is still
            // delivered, because a newly added source dispatches its current value.
            facebookLogin.addSource(facebookAccount) { account ->
                account ?: return@addSource

                val facebookLoginSource = accountRepository.loginWithFacebook(account)
                facebookLogin.removeSource(facebookLoginSource)
                facebookLogin.addSource(facebookLoginSource) { result ->

                    facebookLogin.value = result

                    // A result that is not LOADING, null included, detaches the request, so each
                    // request contributes at most one final status to the when below.
                    if (result?.status != FacebookLoginResult.Status.LOADING) {
                        facebookLogin.removeSource(facebookLoginSource)
                    }

                    // Example: a result with status ERROR and httpCode 401 is forwarded to
                    // facebookLogin, detached, reported as a Server-type failure and shown through
                    // ShowFacebookLoginError.
                    when (result?.status) {
                        FacebookLoginResult.Status.NEW_USER -> {
                            // The SDK account is stored as a pre-account and the view is sent to
                            // complete the account with the Facebook login type and external
                            // token.
                            val preAccount = account.toPreAccount()
                            sessionRepository.savePreAccount(preAccount)
                            action.value = Action.OpenCompleteAccount(
                                preAccount,
                                LoginType.LOGIN_FACEBOOK,
                                account.externalToken
                            )
                        }
                        FacebookLoginResult.Status.SUCCESS -> {
                            // SUCCESS without a loggedAccount emits nothing and sends no callback;
                            // with one, the events are recorded before the account is saved and
                            // the success action is emitted.
                            result.loggedAccount?.let {
                                accountEventsUseCases.completeRegistrationOrLogin()
                                sendCallbackAuthenticate(
                                    true,
                                    origin,
                                    LoginEventType.LOGIN_FACEBOOK,
                                    LoginAccessType.LOGIN,
                                    result.message,
                                    result.serverCode,
                                    result.httpCode,
                                    false
                                )
                                sessionRepository.saveAccount(it)
                                action.value = Action.FacebookLoginSuccess
                            }
                        }
                        // Server-side errors pass businessError false, so sendCallbackAuthenticate
                        // picks the type from httpCode.
                        FacebookLoginResult.Status.ERROR -> {
                            sendCallbackAuthenticate(
                                false,
                                origin,
                                LoginEventType.LOGIN_FACEBOOK,
                                LoginAccessType.LOGIN,
                                result.message,
                                result.serverCode,
                                result.httpCode,
                                false
                            )
                            action.value = Action.ShowFacebookLoginError(result.message)
                        }
                        else -> Unit // LOADING and null change nothing
                    }
                }
            }
        }

        accountKitLogin.removeSource(loginOrigin)
        accountKitLogin.addSource(loginOrigin) { origin ->

            if (origin == null) {
                return@addSource
            }

            accountKitLogin.removeSource(loginOrigin)
            // Same capture rule as the Facebook branch: the origin used below is the first
            // non-null one.
            accountKitLogin.addSource(accountKitAccount) { account ->
                account ?: return@addSource
                val data = accountRepository.loginWithPhone(account)
                // As in the Facebook branch, this source is detached once it leaves LOADING.
                accountKitLogin.removeSource(data)
                accountKitLogin.addSource(data) { result ->
                    accountKitLogin.value = result

                    if (result?.status != AccountKitLoginResult.Status.LOADING) {
                        accountKitLogin.removeSource(data)
                    }

                    when (result?.status) {
                        AccountKitLoginResult.Status.NEW_USER -> {
                            val preAccount = account.toPreAccount()
                            sessionRepository.savePreAccount(preAccount)
                            action.value = Action.OpenCompleteAccount(
                                preAccount,
                                LoginType.LOGIN_ACCOUNTKIT_PHONE,
                                account.externalToken
                            )
                        }
                        AccountKitLoginResult.Status.SUCCESS -> {
                            // No logged account is saved here: with a masked email a pre-account
                            // is stored and email confirmation opens; without one nothing happens
                            // and no success callback is sent.
                            val maskedEmail = result.maskedEmail

                            maskedEmail?.let {
                                sessionRepository.savePreAccount(account.toPreAccount())
                                action.value = Action.OpenEmailConfirmation(it, account.externalToken)
                            }
                        }
                        AccountKitLoginResult.Status.ERROR -> {
                            sendCallbackAuthenticate(
                                false,
                                origin,
                                LoginEventType.LOGIN_ACCOUNTKIT_PHONE,
                                LoginAccessType.LOGIN,
                                result.message,
                                result.serverCode,
                                result.httpCode,
                                false
                            )
                            action.value = Action.ShowAccountKitLoginError(result.message)
                        }
                        else -> Unit // LOADING and null change nothing
                    }
                }
            }

        }
    }

    /**
     * The first non-null value also attaches both login pipelines.
     */
    fun setLoginOrigin(origin: LoginOrigin) {
        loginOrigin.value = origin
    }

    /**
     * Unlike the phone and Facebook handlers, this clears any stored pre-account first; with no
     * origin set the click is ignored.
     */
    fun onEmailLoginClick() {
        loginOrigin.value?.let {
            sessionRepository.clearPreAccount()
            accountEventsUseCases.clickLoginOption(it, LoginEventType.LOGIN)
            action.value = Action.OpenEmailLogin
        }
    }

    /**
     * Only opens the phone flow; the server login starts later, when onAccountKitLoginSuccess
     * supplies the account.
     */
    fun onPhoneClick() {
        loginOrigin.value?.let {
            accountEventsUseCases.clickLoginOption(it, LoginEventType.LOGIN_ACCOUNTKIT_PHONE)
            action.value = Action.OpenPhoneLogin
        }
    }

    fun onFacebookClick() {
        loginOrigin.value?.let {
            accountEventsUseCases.clickLoginOption(it, LoginEventType.LOGIN_FACEBOOK)
            action.value = Action.OpenFacebookLogin
        }
    }

    /**
     * Wraps the outcome in a CallbackAuthenticate and hands it to accountEventsUseCases;
     * serverCode passes through unchanged, while responseCode is passed through and also picks the
     * error type.
     */
    private fun sendCallbackAuthenticate(
        succeed: Boolean,
        loginOrigin: LoginOrigin,
        loginEventType: LoginEventType,
        loginAccessType: LoginAccessType,
        message: String?,
        serverCode: Int?,
        responseCode: Int?,
        businessError: Boolean
    ) {
        // Checks run in order, so success is None whatever the codes, and businessError wins over
        // any responseCode; failure with responseCode 500 or null gives Generic.
        val type = when {
            succeed -> CallbackErrorType.None()
            businessError -> CallbackErrorType.Business(message)
            responseCode == 401 -> CallbackErrorType.Server(message)
            responseCode == 999 -> CallbackErrorType.Network(message)
            else -> CallbackErrorType.Generic(message)
        }

        val authenticate = CallbackAuthenticate(
            succeed, loginOrigin, loginEventType, loginAccessType, type, serverCode, responseCode
        )
        accountEventsUseCases.callbackAuthenticate(authenticate)
    }

    /**
     * Starts loginWithFacebook through the pipeline in init, provided a non-null origin has been
     * set and facebookLogin is observed.
     */
    fun onFacebookLoginSuccess(token: String, userLogin: String, userName: String?) {
        facebookAccount.value = FacebookAccount(userName, userLogin, token)
    }

    /**
     * SDK-side failures are reported as business errors with no codes; the callback is skipped
     * while no origin is set, but the error action is emitted either way.
     */
    fun onFacebookLoginError(message: String?, hasMissingPermissions: Boolean) {
        loginOrigin.value?.let {
            sendCallbackAuthenticate(
                false,
                it,
                LoginEventType.LOGIN_FACEBOOK,
                LoginAccessType.LOGIN,
                message,
                null,
                null,
                true
            )
        }
        action.value = Action.ShowFacebookLoginError(message, hasMissingPermissions)
    }

    fun onAccountKitLoginSuccess(token: String, userLogin: String) {
        accountKitAccount.value = AkAccount(userLogin, token)
    }

    /**
     * Same handling as onFacebookLoginError for the phone SDK, without a missing-permissions flag.
     */
    fun onAccountKitLoginError(message: String?) {
        loginOrigin.value?.let {
            sendCallbackAuthenticate(
                false,
                it,
                LoginEventType.LOGIN_ACCOUNTKIT_PHONE,
                LoginAccessType.LOGIN,
                message,
                null,
                null,
                true
            )
        }
        action.value = Action.ShowAccountKitLoginError(message)
    }

    /**
     * Object cases carry no data; class cases carry what the next screen or message needs.
     */
    sealed class Action {
        object OpenFacebookLogin : Action()

        object OpenPhoneLogin : Action()

        object OpenEmailLogin : Action()

        object FacebookLoginSuccess : Action()

        class ShowFacebookLoginError(
            val message: String?,
            val hasMissingPermissions: Boolean = false
        ) : Action()

        class OpenEmailConfirmation(
            val maskedEmail: String,
            val externalToken: String
        ) : Action()

        class ShowAccountKitLoginError(
            val message: String?
        ) : Action()

        /**
         * account defaults to null, but both NEW_USER branches pass the pre-account they just
         * saved.
         */
        class OpenCompleteAccount(
            val account: PreAccount? = null,
            val loginType: LoginType,
            val externalToken: String
        ) : Action()
    }
}
