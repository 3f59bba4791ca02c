/*
 * Implements AccountRepository by calling AccountService and returning LiveData that starts as
 * loading and then receives one success, error or new-user value. Each network call runs inside
 * appExecutors.networkIO and reports back with postValue. The sign-in and sign-up flows share
 * requestAuthenticate, which builds a request body for each LoginType. After authentication
 * succeeds they fetch the profile with getAccount and merge it with the login response through
 * toAccount. Notification preferences are sent to the server and also saved in SessionRepository,
 * which also supplies the stored account used for the newsletter subscription.
 */
package br.com.miretec.login.business

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.MutableLiveData
import android.content.Context

import br.com.miretec.R
import br.com.miretec.core.executors.AppExecutors
import br.com.miretec.core.model.Account
import br.com.miretec.core.model.AkAccount
import br.com.miretec.core.model.AkEmailAccount
import br.com.miretec.core.model.FacebookAccount
import br.com.miretec.checkout.data.VoucherInbox
import app.account5.toAccount
import br.com.miretec.core.model.toAccountResponse
import br.com.miretec.core.model.toCreateAccountAccountKitRequestBody
import br.com.miretec.core.model.toCreateAccountEmailRequestBody
import br.com.miretec.core.model.toCreateAccountFacebookRequestBody
import br.com.miretec.core.model.toVoucherInbox
import br.com.miretec.core.resource.Resource
import br.com.miretec.core.session.repository.SessionRepository
import br.com.miretec.login.business.accountkit.AccountKitEmailLoginResult
import br.com.miretec.login.business.accountkit.AccountKitLoginResult
import br.com.miretec.login.business.facebook.FacebookLoginResult
import br.com.miretec.webservice.debug.WebServiceDebugConfig
import br.com.miretec.webservice.request.AuthenticateAccountKitRequestBody
import br.com.miretec.webservice.request.AuthenticateEmailRequestBody
import br.com.miretec.webservice.request.AuthenticateFacebookRequestBody
import br.com.miretec.webservice.response.account.AccountInfoResponse
import br.com.miretec.webservice.response.account.AccountProfileResponse
import br.com.miretec.webservice.response.account.EndpointResponse
import br.com.miretec.webservice.response.account.SubscribeEndpointResponse
import br.com.miretec.webservice.response.account.SubscribeResponse
import br.com.miretec.webservice.response.account.TopicResponse
import br.com.miretec.webservice.response.web.WebServiceResponse
import br.com.miretec.webservice.service.account.AccountService

import java.util.Date
import java.util.UUID

import javax.inject.Inject

/**
 * Holds no mutable state of its own, and every call builds a fresh LiveData, so callers must
 * observe the instance they get back. The context is used only to read the tenant_id string
 * resource that is sent with identity-provider lookups and authentication.
 */
class AppAccountRepository @Inject constructor(
    private val appExecutors: AppExecutors,
    private val accountService: AccountService,
    private val sessionRepository: SessionRepository,
    private val context: Context) : AccountRepository {

    /**
     * Preference keys. Each setter below sends its key to the server and saves it under the same
     * key in SessionRepository, so renaming one changes both places.
     */
    companion object {
        const val OPT_IN_EMAIL = "email_opt_in"
        const val OPT_IN_WHATSAPP = "whatsapp_opt_in"
        const val OPT_IN_SMS = "sms_opt_in"
        const val OPT_INT_PUSH = "push_opt_in"
    }

    /**
     * Looks up which identity providers the email can use and maps each to a LoginType. The
     * MediatorLiveData has no sources added, so here it acts as a plain mutable LiveData.
     */
    override fun checkAccount(email: String): LiveData<Resource<List<LoginType>>> {
        val listLoginType = MediatorLiveData<Resource<List<LoginType>>>()
        // postValue can be called from any thread. LiveData delivers only the latest pending
        // posted value, so when the success arrives quickly, as in the mock branch, observers may
        // never see loading.
        listLoginType.postValue(Resource.loading())

        // The debug mock skips the network and returns a one-element list built from the
        // configured provider name. LoginType.valueOf throws IllegalArgumentException if that name
        // matches no constant.
        if (WebServiceDebugConfig.mockIdentityProvider) {
            listLoginType.postValue(Resource.success(listOf(LoginType.valueOf(WebServiceDebugConfig.identityProvider))))
            return listLoginType
        }

        appExecutors.networkIO {
            // accountService returns its response directly, so the call blocks inside this lambda,
            // which is why it stays inside networkIO.
            val response = accountService.identityProviders(
                email = email,
                tenantId = context.getString(R.string.tenant_id))

            // Success needs both isSuccessful and non-null data. A successful response with null
            // data falls through to the error branch with that response's message and codes.
            if(response.isSuccessful && response.data != null) {
                listLoginType.postValue(Resource.success(response.data?.map { it.toLoginType() }?.toList()))
            } else {
                // Resource.error takes message, errorCode, httpCode in that order. The
                // *LoginResult.error factories below take httpCode before errorCode, so check the
                // order when you copy these calls.
                listLoginType.postValue(Resource.error(response.message, response.errorCode, response.httpCode))
            }
        }

        return listLoginType
    }


    /**
     * Facebook sign-in has three outcomes: success with the merged account, newUser when
     * authentication returns HTTP 401, or error in every other case.
     */
    override fun loginWithFacebook(facebookAccount: FacebookAccount): LiveData<FacebookLoginResult> {
        val loginResult = MediatorLiveData<FacebookLoginResult>()
        // Assigning value directly, unlike postValue, is allowed only on the main thread, so this
        // method must be called from it.
        loginResult.value = FacebookLoginResult.loading()

        appExecutors.networkIO {
            val facebookLoginResponse = requestAuthenticate(
                token = facebookAccount.externalToken,
                loginType = LoginType.LOGIN_FACEBOOK)

            if (facebookLoginResponse.isSuccessful) {
                // Called only after authentication succeeds. Its profile is combined with the
                // authenticate response's data, which may be null, by toAccount.
                val accountResponse = accountService.getAccount()
                val accountInfoResponse = accountResponse.data

                if (accountResponse.isSuccessful && accountInfoResponse != null) {
                    loginResult.postValue(
                        FacebookLoginResult.success(
                            loggedAccount = accountInfoResponse.toAccount(
                                loginType = LoginType.LOGIN_FACEBOOK,
                                accountInfo = facebookLoginResponse.data),
                            httpCode = accountResponse.httpCode,
                            errorCode = accountResponse.errorCode
                        )
                    )
                } else {
                    loginResult.postValue(FacebookLoginResult.error(accountResponse.message, accountResponse.httpCode, accountResponse.errorCode))
                }
            }

            else {
                val loginStatusCode = facebookLoginResponse.httpCode
                // Only a 401 is read as an unknown account. newUser carries the Facebook account
                // back so the caller can go on to registration. A null httpCode or any other
                // status is reported as an error.
                if (loginStatusCode != null && loginStatusCode == 401) {
                    loginResult.postValue(FacebookLoginResult.newUser(facebookAccount))
                } else {
                    loginResult.postValue(FacebookLoginResult.error(facebookLoginResponse.message, facebookLoginResponse.httpCode, facebookLoginResponse.errorCode))
                }
            }
        }

        return loginResult
    }

    /**
     * Phone sign-in calls prepareAuthentication instead of requestAuthenticate and never fetches
     * the account. The phone number is passed in the email parameter. Any failed response is an
     * error; unlike the Facebook and email flows, there is no 401 check here.
     */
    override fun loginWithPhone(akAccount: AkAccount) : LiveData<AccountKitLoginResult> {
        val loginResult = MediatorLiveData<AccountKitLoginResult>()
        loginResult.value = AccountKitLoginResult.loading()

        appExecutors.networkIO {
            val authenticationResponse = accountService.prepareAuthentication(
                email = akAccount.phone,
                loginType = LoginType.LOGIN_ACCOUNTKIT_PHONE.name,
                externalToken = akAccount.externalToken)

            if (authenticationResponse.isSuccessful) {
                val authResponse = authenticationResponse.data

                // A successful response with no data is treated as a phone that has no account
                // yet, so the AkAccount is returned for sign-up.
                if (authResponse != null) {
                    loginResult.postValue(
                        AccountKitLoginResult.success(
                            response = authResponse
                        )
                    )
                } else {
                    loginResult.postValue(
                        AccountKitLoginResult.newUser(
                            akAccount = akAccount
                        )
                    )
                }
            } else {
                loginResult.postValue(
                    AccountKitLoginResult.error(
                    message = authenticationResponse.message,
                    httpCode = authenticationResponse.httpCode,
                    errorCode = authenticationResponse.errorCode
                ))
            }
        }

        return loginResult
    }

    /**
     * Follows the same authenticate, getAccount and 401-to-newUser chain as loginWithFacebook, but
     * it posts the loading value, so it can be called from any thread.
     */
    override fun loginWithAccountKitEmail(akEmailAccount: AkEmailAccount): LiveData<AccountKitEmailLoginResult> {
        val loginResult = MediatorLiveData<AccountKitEmailLoginResult>()
        loginResult.postValue(AccountKitEmailLoginResult.loading())

        appExecutors.networkIO {
            val accountKitResponse = requestAuthenticate(
                token = akEmailAccount.externalToken,
                loginType = LoginType.LOGIN_ACCOUNTKIT_EMAIL)

            if (accountKitResponse.isSuccessful) {
                val accountResponse = accountService.getAccount()
                val accountInfoResponse = accountResponse.data

                if (accountResponse.isSuccessful && accountInfoResponse != null) {
                    loginResult.postValue(
                        AccountKitEmailLoginResult.success(
                            loggedAccount = accountInfoResponse.toAccount(
                                loginType = LoginType.LOGIN_ACCOUNTKIT_EMAIL,
                                accountInfo = accountKitResponse.data
                            ),
                            httpCode = accountResponse.httpCode,
                            errorCode = accountResponse.errorCode
                        )
                    )
                } else {
                    loginResult.postValue(AccountKitEmailLoginResult.error(accountResponse.message, accountResponse.httpCode, accountResponse.errorCode))
                }

            } else {
                val loginStatusCode = accountKitResponse.httpCode
                if (loginStatusCode != null && loginStatusCode == 401) {
                    loginResult.postValue(AccountKitEmailLoginResult.newUser(akEmailAccount))
                } else {
                    loginResult.postValue(AccountKitEmailLoginResult.error(accountKitResponse.message, accountKitResponse.httpCode, accountKitResponse.errorCode))
                }
            }
        }

        return loginResult
    }

    /**
     * Generic sign-in for any LoginType. A null password becomes an empty string, which
     * requestAuthenticate reads only for LoginType.LOGIN.
     */
    override fun authenticate(email: String,
                              password: String?,
                              loginType: LoginType,
                              externalToken: String): LiveData<Resource<Account>> = MediatorLiveData<Resource<Account>>().apply {
        postValue(Resource.loading())
        appExecutors.networkIO {

            val loginResponse = requestAuthenticate(
                email = email,
                password = password ?: "",
                loginType = loginType,
                token = externalToken)

            // A failed authentication is always an error here, including 401. There is no newUser
            // outcome in this method.
            if(loginResponse.isSuccessful) {
                val accountResponse = accountService.getAccount()
                val accountInfoResponse = accountResponse.data

                if (accountResponse.isSuccessful && accountInfoResponse != null) {
                    postValue(
                        Resource.success(
                            data = accountInfoResponse.toAccount(
                                loginType = loginType,
                                accountInfo = loginResponse.data
                            ),
                            errorCode = accountResponse.errorCode,
                            httpCode = accountResponse.httpCode
                        )
                    )
                } else {
                    postValue(
                        Resource.error(
                            accountResponse.message,
                            accountResponse.errorCode,
                            accountResponse.httpCode
                        )
                    )
                }

            } else {
                postValue(Resource.error(loginResponse.message, loginResponse.errorCode, loginResponse.httpCode))
            }
        }
    }

    /**
     * Creates the account, then signs in with the new credentials and fetches the profile, all in
     * one background task. An error at any step stops the chain and posts that step's message and
     * codes.
     */
    override fun createAccount(account: Account,
                               loginType: LoginType,
                               externalToken: String): LiveData<Resource<Account>> = MediatorLiveData<Resource<Account>>().apply {
        // Direct assignment, so the caller must be on the main thread.
        value = Resource.loading()
        appExecutors.networkIO {

            // LoginType.LOGIN keeps the user's own password, which may be null. Every other type
            // gets a fresh random UUID string as its password.
            val password = if(loginType == LoginType.LOGIN) account.password else UUID.randomUUID().toString()
            // For LOGIN the account is copied unchanged. For other types the copy replaces the
            // password with the UUID before it is converted to the request object.
            val accountRequest = when(loginType){
                LoginType.LOGIN -> account.copy()
                else -> account.copy(password = password)
            }.toAccountResponse()

            // externalToken is set on the converted request object rather than on Account, so it
            // is sent with createAccountWsv3 for every login type.
            accountRequest.externalToken = externalToken

            val createResponse = accountService.createAccountWsv3(
                accountRequest,
                loginType.name)

            // A response without an email counts as a failure because the next step signs in with
            // the server-returned email. return@networkIO leaves only this lambda.
            if(!createResponse.isSuccessful || createResponse.data?.email == null) {
                postValue(Resource.error(createResponse.message, createResponse.errorCode, createResponse.httpCode))
                return@networkIO
            }

            // Phone accounts authenticate with the generated password, all others with the one they were given
            val accountKitPassword = password ?: ""
            // requestAuthenticate sends this value only for LoginType.LOGIN. For example, LOGIN
            // with password "abc" becomes AuthenticateEmailRequestBody(lowercased email, "abc").
            // For Facebook and both AccountKit types the value is ignored and externalToken is
            // sent instead.
            val token = if (loginType == LoginType.LOGIN_ACCOUNTKIT_PHONE) accountKitPassword else account.password ?: ""
            // Uses the email the server returned, not the one on the input account.
            val email = createResponse.data?.email ?: ""

            val loginResponse = requestAuthenticate(
                email = email,
                password = token,
                loginType = loginType,
                token = externalToken)

            if(loginResponse.isSuccessful) {
                val accountResponse = accountService.getAccount()
                val accountInfoResponse = accountResponse.data

                if (accountResponse.isSuccessful && accountInfoResponse != null) {
                    postValue(
                        Resource.success(
                            data = accountInfoResponse.toAccount(
                                loginType = loginType,
                                accountInfo = loginResponse.data
                            ),
                            errorCode = accountResponse.errorCode,
                            httpCode = accountResponse.httpCode
                        )
                    )
                } else {
                    postValue(
                        Resource.error(
                            accountResponse.message,
                            accountResponse.errorCode,
                            accountResponse.httpCode
                        )
                    )
                }

            } else {
                postValue(Resource.error(loginResponse.message, loginResponse.errorCode, loginResponse.httpCode))
            }
        }
    }

    /**
     * Chooses the marketplace create-account body for each LoginType. Both AccountKit types share
     * one body, and Facebook and AccountKit carry the external token. The when is an exhaustive
     * expression, so adding a LoginType constant breaks compilation until a branch is added.
     */
    private fun requestCreateAccountOnMarketplace(account: Account,
                                                  loginType: LoginType,
                                                  externalToken: String): WebServiceResponse<String> {
        val createAccountOnMarketplace = when(loginType) {
            LoginType.LOGIN -> account.toCreateAccountEmailRequestBody()
            LoginType.LOGIN_FACEBOOK -> account.toCreateAccountFacebookRequestBody(externalToken)
            LoginType.LOGIN_ACCOUNTKIT_EMAIL,
            LoginType.LOGIN_ACCOUNTKIT_PHONE -> account.toCreateAccountAccountKitRequestBody(externalToken)
        }

        return accountService.createAccountOnMarketplace(createAccountOnMarketplace)
    }

    /**
     * Every argument except loginType defaults to an empty string, so each caller passes only what
     * its type needs. The call blocks and returns the raw response, so it is invoked only from
     * inside networkIO lambdas.
     */
    private fun requestAuthenticate(email: String = "",
                                    password: String = "",
                                    loginType: LoginType,
                                    token: String = ""): WebServiceResponse<AccountInfoResponse> {

        val requestBody = when(loginType){
            LoginType.LOGIN -> AuthenticateEmailRequestBody(email.toLowerCase(), password)
            LoginType.LOGIN_FACEBOOK -> AuthenticateFacebookRequestBody(token)
            LoginType.LOGIN_ACCOUNTKIT_EMAIL,
            LoginType.LOGIN_ACCOUNTKIT_PHONE -> AuthenticateAccountKitRequestBody(email.toLowerCase(), token)
        }

        // The tenant_id resource is sent with every authentication, just as in checkAccount.
        return accountService.authenticate(requestBody, context.getString(R.string.tenant_id))
    }

    /**
     * Sends the edited account, and on success stores the server's returned version in the
     * session, tagged with the caller's loginType. The session is left untouched on failure, and
     * the error carries only the message.
     */
    override fun updateAccount(account: Account): LiveData<Resource<Unit>> = MutableLiveData<Resource<Unit>>().apply {
        value = Resource.loading()

        appExecutors.networkIO {
            val response  = accountService.updateAccount(account.toAccountResponse())
            val accountInfoResponse = response.data

            if(response.isSuccessful && accountInfoResponse != null) {
                sessionRepository.saveAccount(accountInfoResponse.toAccount(account.loginType))
                postValue(Resource.success(Unit))
            } else {
                postValue(Resource.error(response.message))
            }
        }
    }

    /**
     * Passes both passwords straight to the service. Only success or failure with a message is
     * reported, and there is no local state to update.
     */
    override fun updatePassword(oldPassword: String, newPassword: String): LiveData<Resource<Unit>> = MutableLiveData<Resource<Unit>>().apply {
        value = Resource.loading()

        appExecutors.networkIO {
            val response = accountService.updatePassword(oldPassword, newPassword)

            if (response.isSuccessful) {
                postValue(Resource.success(Unit))
            } else {
                postValue(Resource.error(response.message))
            }
        }
    }

    /**
     * A response counts as successful only when its data is present, so an empty list arrives as
     * success but a missing body is an error.
     */
    override fun requestTopics(email: String): LiveData<Resource<List<TopicResponse>>> = MutableLiveData<Resource<List<TopicResponse>>>().apply {
        postValue(Resource.loading())

        appExecutors.networkIO {
            val response = accountService.requestTopics(email)

            if (response.isSuccessful && response.data != null) {
                postValue(Resource.success(response.data ?: listOf()))
            } else {
                postValue(Resource.error(response.message))
            }
        }
    }

    /**
     * The success value carries null data, so observers should check the status and not the data.
     */
    override fun recoveryPassword(email: String): LiveData<Resource<Unit>> = MutableLiveData<Resource<Unit>>().apply {
        postValue(Resource.loading())

        appExecutors.networkIO {
            val response = accountService.recoveryPassword(
                email = email)

            if (response.isSuccessful) {
                postValue(Resource.success(data = null))
            } else {
                postValue(Resource.error(errorMessage = response.message))
            }
        }
    }

    /**
     * loginToken is passed through unchanged with the new password. As with recovery, the error
     * keeps only the message.
     */
    override fun resetPassword(password: String, loginToken: String): LiveData<Resource<Unit>> = MutableLiveData<Resource<Unit>>().apply {
        postValue(Resource.loading())

        appExecutors.networkIO {
            val response = accountService.resetPassword(
                password = password,
                loginToken = loginToken)

            if (response.isSuccessful) {
                postValue(Resource.success())
            } else {
                postValue(Resource.error(errorMessage = response.message))
            }
        }
    }

    /**
     * Runs on diskIO first because getAccountSync reads the stored account synchronously. It then
     * builds a NEWS topic subscription for the "email" endpoint and sends it from networkIO. The
     * response is discarded, and the caller gets no result.
     */
    override fun subscribeToNews(subscribeToNews: Boolean) {
        appExecutors.diskIO {
            val dirtyEmail = sessionRepository.getAccountSync()

            val endPoint = EndpointResponse(
                name = "email")

            // The third argument and the active flag below both take the negation of
            // subscribeToNews, so passing true sends false in both places.
            val endPointSubscribed = SubscribeEndpointResponse(endPoint, dirtyEmail.email, !subscribeToNews)

            // The timestamp comes from the device clock when the request is built, not when it is
            // sent.
            val subscribedAt = Date()

            val accountResponse = dirtyEmail.toAccountResponse()

            val topicResponse = TopicResponse(
                name = "NEWS",
                endpoints = listOf(endPoint),
                campaignToEndpoint = SubscribeResponse(
                    endpoints = listOf(endPointSubscribed))
                )

            val subscribe = SubscribeResponse(
                topic = topicResponse,
                account = accountResponse,
                endpoints = listOf(endPointSubscribed),
                subscribedAt = subscribedAt,
                active = !subscribeToNews)

            // Hops from the disk executor to the network executor. Nothing waits on this call or
            // checks it.
            appExecutors.networkIO {
                accountService.subscribe(subscribe)
            }
        }
    }

    /**
     * Posts success with whatever data came back, which may be null. The error carries no message
     * or codes.
     */
    override fun getProfileAttributes(): LiveData<Resource<List<AccountProfileResponse>>> = MutableLiveData<Resource<List<AccountProfileResponse>>>().apply {
        postValue(Resource.loading())

        appExecutors.networkIO {
            val profileAttributes = accountService.getUserNotificationsPreferences()

            if (profileAttributes.isSuccessful)
            {
                postValue(Resource.success(profileAttributes.data))
            } else {
                postValue(Resource.error())
            }
        }
    }

    /**
     * Each setter sends the preference from networkIO and never reads the result. Meanwhile the
     * local save below runs at once on the caller's thread, so the session can hold a value that
     * the server rejected.
     */
    override fun setProfileAttributesEmail(enable: Boolean) {
        appExecutors.networkIO {
            accountService.setUserNotificationsPreferences(
                accountProfileResponse = AccountProfileResponse(
                    key = OPT_IN_EMAIL,
                    value = enable))
        }

        sessionRepository.saveProfileAttribute(OPT_IN_EMAIL, enable)
    }

    /**
     * Same pattern as the email setter, using OPT_IN_WHATSAPP for both the server and the session.
     */
    override fun setProfileAttributeWhatsapp(enable: Boolean) {
        appExecutors.networkIO {
            accountService.setUserNotificationsPreferences(
                accountProfileResponse = AccountProfileResponse(
                    key = OPT_IN_WHATSAPP,
                    value = enable))
        }

        sessionRepository.saveProfileAttribute(OPT_IN_WHATSAPP, enable)
    }

    /**
     * Same pattern, using OPT_IN_SMS.
     */
    override fun setProfileAttributeSMS(enable: Boolean) {
        appExecutors.networkIO {
            accountService.setUserNotificationsPreferences(
                accountProfileResponse = AccountProfileResponse(
                    key = OPT_IN_SMS,
                    value = enable))
        }

        sessionRepository.saveProfileAttribute(OPT_IN_SMS, enable)
    }

    /**
     * Same pattern, using OPT_INT_PUSH, whose value is "push_opt_in".
     */
    override fun setProfileAttributesPushNotifications(enable: Boolean) {
        appExecutors.networkIO {
            accountService.setUserNotificationsPreferences(
                accountProfileResponse = AccountProfileResponse(
                    key = OPT_INT_PUSH,
                    value = enable))
        }

        sessionRepository.saveProfileAttribute(OPT_INT_PUSH, enable)
    }

    /**
     * Unlike the other error paths, a missing errorCode is replaced by -1, so observers always
     * receive a number.
     */
    override fun validatePhone(customerId: Long, phoneNumber: String): LiveData<Resource<Unit>> = MutableLiveData<Resource<Unit>>().apply {
        postValue(Resource.loading())

        appExecutors.networkIO {
            val response = accountService.validatePhone(customerId, phoneNumber)

            if (response.isSuccessful) {
                postValue(Resource.success(data = null))
            } else {
                postValue(Resource.error(errorMessage = response.message, errorCode = response.errorCode ?: -1))
            }
        }
    }

    /**
     * A successful response with no data still posts success, with null data. toVoucherInbox runs
     * only when data is present, and a missing errorCode on failure becomes -1.
     */
    override fun getMemberGetMemberVoucher(): LiveData<Resource<VoucherInbox>> {
        return MutableLiveData<Resource<VoucherInbox>>().apply {
            postValue(Resource.loading())

            appExecutors.networkIO {
                val response = accountService.getMemberGetMemberVoucher()
                val data = response.data

                if (response.isSuccessful) {
                    postValue(Resource.success(data = data?.toVoucherInbox()))
                } else {
                    postValue(Resource.error(
                        errorMessage = response.message,
                        errorCode = response.errorCode ?: -1)
                    )
                }
            }
        }
    }
}
