/*
 * Implements the authentication business rules: finding the login provider for an email, keeping a
 * pre-account in the session repository, validating input fields and sending login or sign-up to
 * the account repository. Provider lookup and authentication return LiveData from the account
 * repository. Pre-account reads and writes go through the session repository synchronously.
 * authenticate only reaches the repository when the given pre-account has a loginType.
 */
package br.com.miretec.authentication.business

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.MutableLiveData
import br.com.miretec.core.model.Account
import br.com.miretec.core.model.PreAccount
import app.account5.toAccount
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.session.repository.SessionRepository
import br.com.miretec.login.business.AccountRepository
import br.com.miretec.login.business.LoginType
import app.ui.addIf
import br.com.miretec.toolkit.validation.ValidationService
import javax.inject.Inject

class AppAuthenticationBusiness @Inject constructor(
        private val accountRepository: AccountRepository,
        private val sessionRepository: SessionRepository,
        val validationService: ValidationService
) : AuthenticationBusiness {

    /**
     * Gets the first provider login to the given [email].
     *
     * @return [LiveData] with [Resource]
     */
    override fun getAuthenticationProviders(email: String): LiveData<Resource<LoginType>> {
        // MediatorLiveData maps the repository's LiveData into a single LoginType; sources are
        // only observed while result has an active observer.
        val result = MediatorLiveData<Resource<LoginType>>()

        // If a result is posted before the main thread dispatches this loading value, observers
        // receive only the later value.
        result.postValue(Resource.loading())

        val repoCheckAccount = accountRepository.checkAccount(email)
        // The source is detached after the first success or error, so later repository emissions
        // are ignored. Loading or null responses keep it attached.
        result.addSource(repoCheckAccount) { response: Resource<List<LoginType>>? ->
            response?.run { if (isSuccessOrError()) result.removeSource(repoCheckAccount) }

            // Only the first provider is kept: a two-item list yields its first item, and an empty
            // or null list yields success with null data.
            response
                    ?.takeIf { it.isSuccess }
                    ?.also { result.postValue(Resource.success(it.data?.firstOrNull())) }


            // Only the message is carried forward; any error data is dropped.
            response
                    ?.takeIf { it.isError }
                    ?.also { result.postValue(Resource.error(it.message)) }
        }

        return result
    }

    /**
     * Gets the [preAccount] synchronously (shouldn't be used on the main thread) from repository
     *
     * @return [PreAccount]
     */
    override fun getPreAccount() = sessionRepository.getPreAccountSync()

    /**
     * Saves the [preAccount] in the session repository
     */
    override fun savePreAccount(preAccount: PreAccount) {
        sessionRepository.savePreAccount(preAccount)
    }

    /**
     * Updates a [loginType] in the registered pre account
     */
    override fun updateLoginType(loginType: LoginType) {
        // This is a blocking read, so the main-thread caution of getPreAccount applies here. The
        // saved copy keeps every field except loginType.
        val preAccount: PreAccount = sessionRepository.getPreAccountSync()
        sessionRepository.savePreAccount(preAccount.copy(loginType = loginType))
    }

    override fun clearPreAccount() = savePreAccount(preAccount = PreAccount())

    /**
     * Validates the fields of the given [request]
     *
     * @return a list of [AuthenticationField]. This list may be empty if all fields are valid
     */
    override fun validateFields(request: List<AuthenticationField>): List<AuthenticationField> {
        // Only invalid fields are collected, so an empty list means every field passed.
        val result = mutableListOf<AuthenticationField>()

        request.forEach {
            // Document is optional: an empty value passes, and only non-empty values go to
            // validateDocument. Password only needs to be non-empty, and TermsAcceptance fails
            // when false.
            when (it) {
                is AuthenticationField.Email -> result.addIf(it) { !validationService.validateEmail(it.value) }
                is AuthenticationField.Password -> result.addIf(it) { it.value.isEmpty() }
                is AuthenticationField.FirstName -> result.addIf(it) { !validationService.validateFirstName(it.value) }
                is AuthenticationField.LastName -> result.addIf(it) { !validationService.validateLastName(it.value) }
                is AuthenticationField.Phone -> result.addIf(it) { !validationService.validatePhone(it.value) }
                is AuthenticationField.Document -> result.addIf(it) { it.value.isNotEmpty() && !validationService.validateDocument(it.value) }
                is AuthenticationField.TermsAcceptance -> result.addIf(it) { !it.value }
            }
        }

        return result
    }

    /**
     * Login sends the stored email, or an empty string if it is null, and the password. Sign-up
     * sends the pre-account converted by toAccount.
     */
    override fun authenticate(preAccount: PreAccount, authenticationType: AuthenticationType, externalToken: String): LiveData<Resource<Account>> {
        preAccount.loginType
                ?.let { loginType ->
                    return when (authenticationType) {
                        AuthenticationType.LOGIN -> accountRepository.authenticate(
                                email = preAccount.email ?: "",
                                password = preAccount.password,
                                loginType = loginType,
                                externalToken = externalToken)
                        AuthenticationType.SIGN_UP -> accountRepository.createAccount(
                                account = preAccount.toAccount(),
                                loginType = loginType,
                                externalToken = externalToken)
                    }
                }

        // Without a loginType, this returns a LiveData that never receives a value.
        return MutableLiveData<Resource<Account>>()

    }
}
