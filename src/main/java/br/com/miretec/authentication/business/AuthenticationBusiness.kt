package br.com.miretec.authentication.business

import android.arch.lifecycle.LiveData
import br.com.miretec.core.model.Account
import br.com.miretec.core.model.PreAccount
import br.com.miretec.core.resource.Resource
import br.com.miretec.login.business.LoginType

/**
 * Business contract for the login and sign-up flow; the pre account holds the user's input between
 * steps until authenticate is called.
 */
interface AuthenticationBusiness {
    /**
     * Gets the first authentication provider to the given email
     */
    fun getAuthenticationProviders(email: String): LiveData<Resource<LoginType>>

    /**
     * Gets current [PreAccount]
     */
    fun getPreAccount(): PreAccount

    /**
     * Saves a [PreAccount]
     */
    fun savePreAccount(preAccount: PreAccount)

    /**
     * Updates a [loginType] in the registered pre account
     */
    fun updateLoginType(loginType: LoginType)

    /**
     * Validate all [AuthenticationField] received
     */
    fun validateFields(request: List<AuthenticationField>): List<AuthenticationField>

    /**
     * Clears all values in the [PreAccount] for a new sign in
     */
    fun clearPreAccount()

    /**
     * Authenticates the account ([LOGIN] or [SIGN_UP])
     *
     * @param preAccount The memory store for informations about account
     * @param authenticationType To be executed [LOGIN] or [SIGN_UP]
     *
     * @return [Resource] with [Account] results
     */
    fun authenticate(preAccount: PreAccount, authenticationType: AuthenticationType, externalToken: String): LiveData<Resource<Account>>
}
