/*
 * Declares the account operations the login flow uses: sign-up, account checks, authentication,
 * password recovery and reset, profile and preference updates, phone validation and a
 * member-get-member voucher. Most operations return a LiveData wrapping a Resource, so callers
 * observe the outcome rather than receive it directly. The Facebook and Account Kit logins return
 * their own result types, and the preference setters return nothing to observe.
 */
package br.com.miretec.login.business

import android.arch.lifecycle.LiveData
import br.com.miretec.core.model.Account
import br.com.miretec.core.model.AkAccount
import br.com.miretec.core.model.AkEmailAccount
import br.com.miretec.core.model.FacebookAccount
import br.com.miretec.checkout.data.VoucherInbox
import br.com.miretec.core.resource.Resource
import br.com.miretec.login.business.accountkit.AccountKitEmailLoginResult
import br.com.miretec.login.business.accountkit.AccountKitLoginResult
import br.com.miretec.login.business.facebook.FacebookLoginResult
import br.com.miretec.webservice.response.account.AccountProfileResponse
import br.com.miretec.webservice.response.account.TopicResponse

interface AccountRepository {

    fun createAccount(account: Account, loginType: LoginType, externalToken: String): LiveData<Resource<Account>>

    /**
     * Looks up an email and yields a list of LoginType values rather than a single one.
     */
    fun checkAccount(email: String): LiveData<Resource<List<LoginType>>>

    /**
     * The password is nullable, so a call can rely on loginType and externalToken alone.
     */
    fun authenticate(email: String, password: String?, loginType: LoginType, externalToken: String): LiveData<Resource<Account>>

    fun recoveryPassword(email: String): LiveData<Resource<Unit>>

    fun updateAccount(account: Account): LiveData<Resource<Unit>>

    fun updatePassword(oldPassword: String, newPassword: String): LiveData<Resource<Unit>>

    fun requestTopics(email: String): LiveData<Resource<List<TopicResponse>>>

    fun resetPassword(password: String, loginToken: String): LiveData<Resource<Unit>>

    fun getProfileAttributes(): LiveData<Resource<List<AccountProfileResponse>>>

    /**
     * This, the next two setters and setProfileAttributesPushNotifications and subscribeToNews
     * return Unit, so a caller gets no success or failure signal.
     */
    fun setProfileAttributesEmail(enable: Boolean)

    fun setProfileAttributeSMS(enable: Boolean)

    fun setProfileAttributeWhatsapp(enable: Boolean)

    fun setProfileAttributesPushNotifications(enable: Boolean)

    fun subscribeToNews(subscribeToNews: Boolean)

    // region facebook login

    fun loginWithFacebook(facebookAccount: FacebookAccount): LiveData<FacebookLoginResult>

    // endregion

    // region phone login

    fun loginWithPhone(akAccount: AkAccount): LiveData<AccountKitLoginResult>

    fun loginWithAccountKitEmail(akEmailAccount: AkEmailAccount): LiveData<AccountKitEmailLoginResult>

    fun validatePhone(customerId: Long, phoneNumber: String): LiveData<Resource<Unit>>

    // endregion

    fun getMemberGetMemberVoucher() : LiveData<Resource<VoucherInbox>>
}
