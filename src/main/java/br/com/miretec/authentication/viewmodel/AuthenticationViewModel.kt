/*
 * Drives a step-by-step login and sign-up screen: it validates the fields the view submits, stores
 * them in the business layer's PreAccount, and picks the next AuthenticationStep from which
 * has-flags are still false. When no step remains, the PreAccount is pushed into
 * accountToAuthenticate, which sets off a LiveData chain: authenticate, then save the account in
 * the session, then emit Finish. An email entered before any login type is known first goes
 * through a provider lookup, whose observer may change the login type or open an email flow.
 * initializeViewModel must run before use, because it registers that observer and sets the type,
 * token and origin used by every later call.
 */
package br.com.miretec.authentication.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.arch.lifecycle.Transformations
import android.arch.lifecycle.ViewModel
import android.support.annotation.StringRes
import br.com.miretec.R
import br.com.miretec.authentication.business.AuthenticationBusiness
import br.com.miretec.authentication.business.AuthenticationField
import br.com.miretec.authentication.business.AuthenticationStep
import br.com.miretec.authentication.business.AuthenticationType
import br.com.miretec.authentication.business.isValid
import br.com.miretec.core.events.AccountEventsUseCases
import br.com.miretec.core.events.CallbackAuthenticate
import br.com.miretec.core.events.callback.CallbackErrorType
import br.com.miretec.core.events.login.LoginEventType
import br.com.miretec.core.events.login.toLoginEventType
import br.com.miretec.core.model.Account
import br.com.miretec.core.model.PreAccount
import app.account5.toPhone
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.session.business.SessionBusiness
import br.com.miretec.login.business.ForgotPasswordOrigin
import br.com.miretec.login.business.LoginAccessType
import br.com.miretec.login.business.LoginOrigin
import br.com.miretec.login.business.LoginType
import br.com.miretec.toolkit.SingleLiveEvent
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

class AuthenticationViewModel @Inject constructor(
    private val sessionBusiness: SessionBusiness,
    private val authenticationBusiness: AuthenticationBusiness,
    private val accountEventsUseCases: AccountEventsUseCases
) : ViewModel() {

    /**
     * Result of the last validation request, or null after clearValidations; the view reads it to
     * mark fields.
     */
    val validationResult = MutableLiveData<List<AuthenticationField>>()

    /**
     * String resource id of the summary error shown after a failed submit, or null when cleared.
     */
    val validationHeaderMessage = MutableLiveData<Int>()

    /**
     * One-shot commands for the view; Finish is posted from the authentication chain, and the
     * others are set directly from click handlers and error paths.
     */
    val action = SingleLiveEvent<Action>()

    /**
     * Read and reset by sendEventViewStep; setting it to false from outside suppresses exactly one
     * view event.
     */
    val sendEvent = AtomicBoolean(true)
    var authenticationType = AuthenticationType.LOGIN

    private val emailToGetProviders = MutableLiveData<String>()
    /**
     * switchMap starts a new provider lookup for each email pushed into emailToGetProviders;
     * results reach checkAccountObserver while it is registered.
     */
    val emailAuthentication = Transformations.switchMap(emailToGetProviders) { email ->
        authenticationBusiness.getAuthenticationProviders(email)
    }

    private val accountToAuthenticate = MutableLiveData<PreAccount>()
    /**
     * Chain of callbacks: a new PreAccount starts authentication, a successful Account is saved
     * through the session, and a successful save posts Finish. Being a MediatorLiveData, it only
     * follows its sources while it has an active observer, so the view must observe it for the
     * chain to run.
     */
    val authentication = MediatorLiveData<Resource<Account>>().also { mediatorLiveData ->
        mediatorLiveData.receivePreAccountToAuthenticate { account ->
            mediatorLiveData.executeAuthentication(account) { authenticationAccount ->
                mediatorLiveData.saveAccount(authenticationAccount) {
                    action.postValue(Action.Finish)
                }
            }
        }
    }

    private var loginOrigin: LoginOrigin = LoginOrigin.ME
    private var externalToken: String = ""
    val authenticationStep = MutableLiveData<AuthenticationStep?>()

    /**
     * Each non-null PreAccount set into accountToAuthenticate starts its own authentication run.
     */
    private fun MediatorLiveData<Resource<Account>>.receivePreAccountToAuthenticate(function: (PreAccount) -> Unit) {
        this.addSource(accountToAuthenticate) { account ->
            account?.let(function)
        }
    }

    private fun MediatorLiveData<Resource<Account>>.executeAuthentication(
        preAccount: PreAccount,
        function: (Account) -> Unit
    ) {
        // Reads authenticationType and externalToken at call time, so they must already hold the
        // values for this attempt.
        val authenticationSource =
            authenticationBusiness.authenticate(preAccount, authenticationType, externalToken)

        this.addSource(authenticationSource) { resource ->
            this.value = resource
            // The source stays attached through loading states and is detached once it reports
            // success or error, so a finished call does not keep feeding the mediator.
            if (resource?.isSuccessOrError() == true) {
                this.removeSource(authenticationSource)
            }
            if (resource?.isError == true) {
                handleAuthenticationError(resource)
            }
            if (resource?.isSuccess == true) {
                handleAuthenticationSuccess(resource)
                resource.data?.let(function)
            }
        }
    }

    /**
     * Stores the authenticated account through the session layer and runs function only once the
     * save itself succeeds.
     */
    private fun MediatorLiveData<Resource<Account>>.saveAccount(
        account: Account,
        function: (Account) -> Unit
    ) {
        this.handleSaveAccountResource(sessionBusiness.saveAccount(account), function)
    }

    private fun MediatorLiveData<Resource<Account>>.handleSaveAccountResource(
        liveDataResource: LiveData<Resource<Account>>, function: (Account) -> Unit
    ) {
        // Same attach-until-finished pattern as executeAuthentication; a failed save is exposed on
        // the mediator's value but triggers no action.
        this.addSource(liveDataResource) { resource ->
            this.value = resource
            if (resource?.isSuccessOrError() == true) {
                this.removeSource(liveDataResource)
            }
            if (resource?.isSuccess == true) {
                resource.data?.let(function)
            }
        }
    }

    /**
     * Uses observeForever because no lifecycle owner is available here; onCleared removes the
     * observer again.
     */
    private fun initializeObservers() {
        emailAuthentication.observeForever(checkAccountObserver)
    }

    override fun onCleared() {
        emailAuthentication.removeObserver(checkAccountObserver)
    }

    sealed class Action {
        object Back : Action()
        object Finish : Action()
        object ShowTermsOfUseScreen : Action()
        object ShowPrivacyPolicyScreen : Action()
        class Error(val message: String?) : Action()
        class OpenForgotPasswordDialog(val email: String?) : Action()
        class OpenAccountKitEmail(val email: String?) : Action()
    }

    /**
     * Handles the provider lookup result: an email-based account-kit type opens that flow with the
     * stored email, and any other type is saved before the steps are recomputed. Non-success
     * results are ignored.
     */
    private val checkAccountObserver = Observer<Resource<LoginType>> { resource ->
        if (resource?.isSuccess == true) {
            when (resource.data) {
                LoginType.LOGIN_ACCOUNTKIT_EMAIL -> {
                    action.value =
                        Action.OpenAccountKitEmail(authenticationBusiness.getPreAccount().email)
                }
                else -> {
                    resource.data?.let { loginType ->
                        authenticationBusiness.updateLoginType(loginType)
                        reloadAuthenticationSteps()
                    }
                }
            }
        }
    }

    private fun handleAuthenticationSuccess(resource: Resource<Account>) {
        val callbackAuthenticate = createCallbackAuthenticate(isSuccess = true, resource = resource)
        accountEventsUseCases.callbackAuthenticate(callbackAuthenticate)
        // The PreAccount is only cleared when the response carries an account.
        if (resource.data != null) {
            authenticationBusiness.clearPreAccount()
        }
    }

    /**
     * A 401 with the plain LOGIN type is reported as a wrong password. With any other login type,
     * a 401 during LOGIN switches the flow to sign-up, and during SIGN_UP nothing happens. Errors
     * other than 401 are reported as generic failures with the resource message.
     */
    private fun handleAuthenticationError(resource: Resource<Account>) {
        val loginType = authenticationBusiness.getPreAccount().loginType
        if (resource.httpCode == 401) {
            val (message, loginFlow, signUpFlow) = when (loginType) {
                LoginType.LOGIN -> Triple(
                    "Contarse\u00f1a incorrecta. Por favor, verifica tu contrase\u00f1a e intenta nuevamente.",
                    true,
                    false
                )
                else -> {
                    if (authenticationType == AuthenticationType.SIGN_UP) {
                        Triple("", false, false)
                    } else {
                        Triple("", false, true)
                    }
                }
            }
            if (loginFlow) {
                handleLoginAuthenticationFlow(resource, message)
                return
            }
            if (signUpFlow) {
                handleSignUpFlow()
                return
            }
            return
        }
        handleOtherErrorType(resource)
    }

    /**
     * Reports the failed attempt with the fixed message and shows the same text to the user.
     */
    private fun handleLoginAuthenticationFlow(resource: Resource<Account>, message: String) {
        val callbackAuthenticate =
            createCallbackAuthenticate(
                isSuccess = false,
                resource = resource,
                error = message,
                businessError = false
            )
        accountEventsUseCases.callbackAuthenticate(callbackAuthenticate)
        action.value = Action.Error(message)
    }

    /**
     * Recomputes the steps under SIGN_UP, so the view moves on to the remaining profile fields
     * instead of showing an error.
     */
    private fun handleSignUpFlow() {
        authenticationType = AuthenticationType.SIGN_UP
        reloadAuthenticationSteps()
    }

    private fun handleOtherErrorType(resource: Resource<Account>) {
        val callbackAuthenticate =
            createCallbackAuthenticate(isSuccess = false, resource = resource)
        accountEventsUseCases.callbackAuthenticate(callbackAuthenticate)
        action.value = Action.Error(resource.message)
    }

    /**
     * Builds the analytics payload for one authentication outcome. The error type is checked in
     * this order: success, business error, then httpCode 401 as Server, then 999 as Network, else
     * Generic. For example, a wrong password reaches here with businessError false and httpCode
     * 401, giving Server with the fixed message.
     */
    private fun createCallbackAuthenticate(
        isSuccess: Boolean,
        resource: Resource<Account>,
        error: String? = null,
        businessError: Boolean = false
    ): CallbackAuthenticate {
        val preAccount = authenticationBusiness.getPreAccount()
        val loginAccessType = when (authenticationType) {
            AuthenticationType.SIGN_UP -> LoginAccessType.SIGN_UP
            AuthenticationType.LOGIN -> LoginAccessType.LOGIN
        }
        // Falls back to LoginEventType.LOGIN when no login type has been set yet.
        val loginEventType = preAccount.loginType?.toLoginEventType() ?: LoginEventType.LOGIN
        // An explicit error text takes precedence over the message carried by the resource.
        val errorMessage = error ?: resource.message
        val errorType = when {
            isSuccess -> CallbackErrorType.None()
            businessError -> CallbackErrorType.Business(errorMessage)
            resource.httpCode == 401 ->
                CallbackErrorType.Server(errorMessage)
            resource.httpCode == 999 ->
                CallbackErrorType.Network(errorMessage)
            else -> CallbackErrorType.Generic(errorMessage)
        }
        return CallbackAuthenticate(
            succeed = isSuccess,
            loginOrigin = loginOrigin,
            loginEventType = loginEventType,
            loginAccessType = loginAccessType,
            errorType = errorType,
            serverCode = resource.errorCode,
            httpCode = resource.httpCode
        )
    }

    /**
     * Sends the screen-view event that matches the step shown.
     */
    fun sendEventViewStep(authenticationStep: AuthenticationStep) {
        if (sendEvent.getAndSet(true)) {
            when (authenticationStep) {
                AuthenticationStep.EMAIL -> {
                    // Any login type other than plain LOGIN means the email is being completed for
                    // another provider rather than typed in to log in.
                    val loginType = authenticationBusiness.getPreAccount().loginType
                    if (loginType != null && loginType != LoginType.LOGIN) {
                        accountEventsUseCases.viewCompleteEmail()
                    } else {
                        accountEventsUseCases.viewAuthenticateEmail()
                    }
                }
                AuthenticationStep.NAME -> accountEventsUseCases.viewCompleteName()
                AuthenticationStep.PHONE -> accountEventsUseCases.viewCompleteMobile()
                AuthenticationStep.PASSWORD -> accountEventsUseCases.viewAuthenticatePassword()
                AuthenticationStep.DOCUMENT -> accountEventsUseCases.viewCompleteDocument()
                else -> Unit
            }
        }
    }

    private fun nextStepForAuthenticationType(
        authenticationType: AuthenticationType,
        preAccount: PreAccount
    ): AuthenticationStep? {
        return when (authenticationType) {
            AuthenticationType.SIGN_UP -> nextStepForSignUp(preAccount)
            AuthenticationType.LOGIN -> nextStepForLogin(preAccount)
        }
    }

    /**
     * Login asks for the email first, then a password only when isEmail() holds; null means login
     * is ready to authenticate.
     */
    private fun nextStepForLogin(preAccount: PreAccount): AuthenticationStep? {
        return when {
            !preAccount.hasEmail -> AuthenticationStep.EMAIL
            !preAccount.hasPassword && preAccount.isEmail() -> AuthenticationStep.PASSWORD
            else -> null
        }
    }

    /**
     * Sign-up fills gaps in this order: email (only for an account-kit phone account), name,
     * phone, document. Null means nothing is missing.
     */
    private fun nextStepForSignUp(preAccount: PreAccount): AuthenticationStep? {
        return when {
            !preAccount.hasEmail && preAccount.isAccountKitPhone() -> AuthenticationStep.EMAIL
            !preAccount.hasName -> AuthenticationStep.NAME
            !preAccount.hasPhone -> AuthenticationStep.PHONE
            // the document step is skipped only when the build country is MX
            (!preAccount.hasDocument && "CO" != "MX") -> AuthenticationStep.DOCUMENT
            else -> null
        }
    }

    private val isSignUpFlow: Boolean
        get() = (authenticationType == AuthenticationType.SIGN_UP)

    /**
     * Simulates finishing the given step by marking it done on a copy, then checks that no step
     * would follow. For example, in sign-up with email, name and document already set, finishing
     * PHONE leaves nothing and returns true. Steps outside the five handled ones return false.
     */
    private fun isLastStep(
        authenticationType: AuthenticationType?,
        authenticationStep: AuthenticationStep,
        preAccount: PreAccount
    ): Boolean {
        authenticationType ?: return false
        val preAccountToPersist = when (authenticationStep) {
            AuthenticationStep.PHONE -> preAccount.copy(hasPhone = true)
            AuthenticationStep.NAME -> preAccount.copy(hasName = true)
            AuthenticationStep.EMAIL -> preAccount.copy(hasEmail = true)
            AuthenticationStep.PASSWORD -> preAccount.copy(hasPassword = true)
            AuthenticationStep.DOCUMENT -> preAccount.copy(hasDocument = true)
            else -> return false
        }
        return (nextStepForAuthenticationType(authenticationType, preAccountToPersist) == null)
    }

    /**
     * Lets the view label the current step as the final one of sign-up; always false during login.
     */
    fun isLastStepOfSignUpFlow(step: AuthenticationStep): Boolean {
        return (isSignUpFlow && isLastStep(authenticationType, step, authenticationBusiness.getPreAccount()))
    }

    /**
     * Reports a business-level failure decided outside this class; the resulting error type is
     * Business with the given message.
     */
    fun dispatchEventWithBusinessMessage(businessMessage: String) {
        val callbackAuthenticate = createCallbackAuthenticate(
            isSuccess = false,
            resource = Resource.error(businessMessage),
            businessError = true
        )
        accountEventsUseCases.callbackAuthenticate(callbackAuthenticate)
    }

    /**
     * Either shows the next missing step or, when none is left, starts authentication with the
     * stored PreAccount.
     */
    private fun nextStep() {
        val nextStep =
            nextStepForAuthenticationType(authenticationType, authenticationBusiness.getPreAccount())
        nextStep?.let { authenticationStep.value = it } ?: authenticate()
    }

    private fun authenticate() {
        accountToAuthenticate.value = authenticationBusiness.getPreAccount()
    }

    private fun getAuthenticationProviders(email: String) {
        emailToGetProviders.value = email
    }

    /**
     * Publishes the result to validationResult as a side effect and also returns it to the caller.
     */
    private fun dispatchValidationRequest(validationRequest: List<AuthenticationField>): List<AuthenticationField> {
        return authenticationBusiness.validateFields(validationRequest).also {
            validationResult.value = it
        }
    }

    @StringRes
    private fun errorMessageForSubmit(validationResult: List<AuthenticationField>): Int {
        val pluralErrors =
            validationResult.filter { it !is AuthenticationField.TermsAcceptance }

        return when {
            pluralErrors.isEmpty() -> validationMessageForField(field = validationResult.single())
            else -> pluralErrors.singleOrNull()?.let { authenticationField ->
                validationMessageForField(field = authenticationField)
            } ?: R.string.error_invalid_fields
        }
    }

    @StringRes
    fun validationMessageForField(field: AuthenticationField): Int {
        return when (field) {
            is AuthenticationField.Email -> R.string.error_invalid_email_message
            is AuthenticationField.Password -> R.string.error_invalid_password
            is AuthenticationField.FirstName -> R.string.error_invalid_first_name_message
            is AuthenticationField.LastName -> R.string.error_invalid_last_name_message
            is AuthenticationField.Phone -> R.string.error_invalid_phone
            is AuthenticationField.Document -> R.string.error_invalid_cpf
            is AuthenticationField.TermsAcceptance -> R.string.error_terms_not_accepted
        }
    }

    /**
     * Must be called before any other entry point; it registers the provider observer and sets the
     * state read by later authentication and analytics calls.
     */
    fun initializeViewModel(
        authenticationType: AuthenticationType,
        externalToken: String = "",
        loginOrigin: LoginOrigin
    ) {
        initializeObservers()
        this.authenticationType = authenticationType
        this.externalToken = externalToken
        this.loginOrigin = loginOrigin
        clearValidations()
        reloadAuthenticationSteps()
    }

    fun onInputFocusChanged(request: List<AuthenticationField>) {
        dispatchValidationRequest(request)
    }

    fun clearValidations() {
        validationResult.value = null
        validationHeaderMessage.value = null
    }

    /**
     * Setting null here tells the view that no further input step is needed.
     */
    private fun reloadAuthenticationSteps() {
        val preAccount = authenticationBusiness.getPreAccount()
        authenticationStep.value = nextStepForAuthenticationType(authenticationType, preAccount)
    }

    /**
     * Folds the submitted fields into one copy and persists it once. FirstName and LastName each
     * set hasName, a blank document is stored as null but still marks hasDocument, the phone
     * replaces the whole list with a single entry, and TermsAcceptance is not stored.
     */
    private fun updatePreAccountWithValidFields(
        fields: List<AuthenticationField>,
        preAccount: PreAccount
    ) {
        var preAccountToPersist = preAccount.copy()
        fields.forEach { authenticationField ->
            preAccountToPersist = when (authenticationField) {
                is AuthenticationField.Password -> preAccountToPersist.copy(
                    password = authenticationField.value,
                    hasPassword = true
                )
                is AuthenticationField.Email -> preAccountToPersist.copy(
                    email = authenticationField.value,
                    hasEmail = true
                )
                is AuthenticationField.FirstName -> preAccountToPersist.copy(
                    firstName = authenticationField.value,
                    hasName = true
                )
                is AuthenticationField.LastName -> preAccountToPersist.copy(
                    lastName = authenticationField.value,
                    hasName = true
                )
                is AuthenticationField.Phone -> preAccountToPersist.copy(
                    phone = listOf(authenticationField.value.toPhone()),
                    hasPhone = true
                )
                is AuthenticationField.Document -> preAccountToPersist.copy(
                    document = authenticationField.value.ifBlank { null },
                    hasDocument = true
                )
                is AuthenticationField.TermsAcceptance -> preAccountToPersist
            }
        }
        authenticationBusiness.savePreAccount(preAccountToPersist)
    }

    /**
     * Only the has-flag is reset; the earlier value stays in the PreAccount, so the step is asked
     * again when the steps are next computed.
     */
    private fun removeReturnedStepFieldInPreAccount(authenticationStep: AuthenticationStep?) {
        var preAccount = authenticationBusiness.getPreAccount().copy()
        when (authenticationStep) {
            AuthenticationStep.NAME -> preAccount = preAccount.copy(hasName = false)
            AuthenticationStep.DOCUMENT -> preAccount = preAccount.copy(hasDocument = false)
            AuthenticationStep.PASSWORD -> preAccount = preAccount.copy(hasPassword = false)
            AuthenticationStep.EMAIL -> preAccount = preAccount.copy(hasEmail = false)
            AuthenticationStep.PHONE -> preAccount = preAccount.copy(hasPhone = false)
            else -> Unit
        }
        authenticationBusiness.savePreAccount(preAccount)
    }

    /**
     * The external token is stored before validation, so it is used by the authenticate call made
     * once the steps run out.
     */
    fun onNextStepWithProviderSuccess(
        validationRequest: List<AuthenticationField>,
        externalToken: String
    ) {
        this.externalToken = externalToken
        authenticationBusiness.updateLoginType(LoginType.LOGIN_ACCOUNTKIT_EMAIL)
        moveToNextStep(validationRequest)
    }

    fun onNextClick(validationRequest: List<AuthenticationField>) {
        moveToNextStep(
            validationRequest = validationRequest
        )
    }

    fun onForgotPasswordClick() {
        val preAccount = authenticationBusiness.getPreAccount()
        action.value = Action.OpenForgotPasswordDialog(preAccount.email)
        accountEventsUseCases.clickForgotPassword(ForgotPasswordOrigin.LOGIN)
    }

    /**
     * Does not recompute the steps itself; the new state takes effect the next time steps are
     * reloaded or advanced.
     */
    fun returnStep(authenticationStep: AuthenticationStep) {
        removeReturnedStepFieldInPreAccount(authenticationStep)
    }

    /**
     * An account-kit phone login type is kept, along with the current authentication type; any
     * other type is reset to a plain login.
     */
    fun clearLoginTypeAndAuthenticationType() {
        val preAccount = authenticationBusiness.getPreAccount()
        if (preAccount.loginType != LoginType.LOGIN_ACCOUNTKIT_PHONE) {
            authenticationBusiness.savePreAccount(preAccount.copy(loginType = null))
            authenticationType = AuthenticationType.LOGIN
        }
    }

    /**
     * A valid submit persists the fields first. An email with no login type yet takes a detour
     * through the provider lookup, and checkAccountObserver decides the next screen; otherwise the
     * next step is computed directly. An invalid submit only sets the header message.
     */
    private fun moveToNextStep(validationRequest: List<AuthenticationField>) {
        val validationResult = dispatchValidationRequest(validationRequest)
        if (validationResult.isValid()) {
            val preAccount = authenticationBusiness.getPreAccount()
            val emailField = validationRequest.filterIsInstance<AuthenticationField.Email>().firstOrNull()
            updatePreAccountWithValidFields(validationRequest, preAccount)
            emailField?.let {
                // Checks the login type read before the update, which
                // updatePreAccountWithValidFields does not change.
                if (preAccount.loginType == null) {
                    getAuthenticationProviders(emailField.value)
                    return
                }
            }
            nextStep()
        } else {
            validationHeaderMessage.value = errorMessageForSubmit(validationResult)
        }
    }

    fun onTermsOfUseClick() {
        action.value = Action.ShowTermsOfUseScreen
    }

    fun onPrivacyPolicyClick() {
        action.value = Action.ShowPrivacyPolicyScreen
    }

    /**
     * Returns the business layer's current PreAccount on each call, so the result reflects any
     * changes saved earlier.
     */
    fun preAccount(): PreAccount {
        return authenticationBusiness.getPreAccount()
    }
}
