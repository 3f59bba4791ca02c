package br.com.miretec.webservice.service.account

import br.com.miretec.webservice.request.AuthenticateRequestBody
import br.com.miretec.webservice.request.CreateAccountRequestBody
import br.com.miretec.webservice.response.account.AccountInfoResponse
import br.com.miretec.webservice.response.account.AccountProfileResponse
import br.com.miretec.webservice.response.account.AccountResponse
import br.com.miretec.webservice.response.account.IdentityProviderResponse
import br.com.miretec.webservice.response.account.SubscribeResponse
import br.com.miretec.webservice.response.account.TopicResponse
import br.com.miretec.webservice.response.me.VoucherInboxResponse
import br.com.miretec.webservice.response.web.WebServiceResponse

import java.io.IOException

import kotlin.Unit

/**
 * Account operations against the web service; every call returns a WebServiceResponse instead of
 * throwing, except createAccountOnMarketplace.
 */
interface AccountService {

    /**
     * Make user authentication
     *
     * @param authenticateRequestBody, with credentials and type
     * @return WebServiceResponse with user information
     */
    fun authenticate(
        authenticateRequestBody: AuthenticateRequestBody,
        tenantId: String
    ): WebServiceResponse<AccountInfoResponse>

    /**
     * Create user account
     *
     * @param account data to be registered
     * @return WebServiceResponse with logged account data
     */
    fun createAccount(
        account: AccountResponse,
        loginType: String
    ): WebServiceResponse<String>

    /**
     * Same inputs as createAccount, but the response carries the account instead of a String.
     */
    fun createAccountWsv3(
        account: AccountResponse,
        loginType: String
    ): WebServiceResponse<AccountResponse>

    /**
     * Sends a request body rather than an AccountResponse and may throw IOException, so callers
     * must catch it in addition to checking the response.
     */
    @Throws(IOException::class)
    fun createAccountOnMarketplace(
        createAccountRequestBody: CreateAccountRequestBody
    ): WebServiceResponse<String>

    /**
     * Update user account
     *
     * @param account data to be updated
     * @return WebServiceResponse with updated account data
     */
    fun updateAccount(account: AccountResponse): WebServiceResponse<AccountResponse>

    /**
     * recovery user password
     *
     * @param email account
     * @return WebService Response Error or Success
     */
    fun recoveryPassword(email: String): WebServiceResponse<Unit>

    /**
     * reset user password
     *
     * @param password, loginToken
     * @return WebService Response Error or Success
     */
    fun resetPassword(password: String, loginToken: String): WebServiceResponse<Unit>

    /**
     * update user password
     *
     * @param oldPassword and newPassword
     * @return WebService Response Error or Success
     */
    fun updatePassword(oldPassword: String, newPassword: String): WebServiceResponse<Unit>

    /**
     * Validate the customer's phone number
     *
     * @return WebService Response Error or Success
     */
    fun validatePhone(customerId: Long, phoneNumber: String): WebServiceResponse<Unit>

    /**
     * Fetch account resource
     *
     * @return WebServiceResponse with account data
     */
    fun getAccount(): WebServiceResponse<AccountResponse>

    /**
     * Finds user accounts providers
     *
     * @param email user email in providers
     * @return WebServiceResponse with a list of all providers
     */
    fun identityProviders(
        email: String,
        tenantId: String
    ): WebServiceResponse<List<IdentityProviderResponse>>

    /**
     * Request topics
     *
     * @param email to send topics
     * @return WebServiceResponse with a list of topics
     */
    fun requestTopics(email: String): WebServiceResponse<List<TopicResponse>>

    /**
     * Subscribe email
     *
     * @param subscribe with email
     * @return WebService Response Error or Success
     */
    fun subscribe(subscribe: SubscribeResponse): WebServiceResponse<Unit>

    /**
     * Get user notification preference
     *
     * @return WebService PreferencesData Form Response Error or Success
     */
    fun getUserNotificationsPreferences(): WebServiceResponse<List<AccountProfileResponse>>

    /**
     * Update user notifications preferences
     *
     * @param accountProfileResponse notification preferences to be updated
     * @return WebService Response Error or Success
     */
    fun setUserNotificationsPreferences(accountProfileResponse: AccountProfileResponse): WebServiceResponse<Unit>

    /**
     * Takes a phone number, login type and external token and returns a String payload on success.
     */
    fun prepareAuthentication(
        phone: String,
        loginType: String,
        externalToken: String
    ): WebServiceResponse<String>

    /**
     * Returns the voucher inbox for the current account; no parameters are sent.
     */
    fun getMemberGetMemberVoucher(): WebServiceResponse<VoucherInboxResponse>

}
