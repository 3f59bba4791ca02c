/*
 * Drives a phone or email login through the Account Kit SDK from a fragment. start stores the
 * listener, builds an AccountKitActivity configuration prefilled from userInfo, and launches it
 * for a result. The fragment must then forward its onActivityResult here, which passes SDK errors
 * and cancels to the listener or else fetches the current account. AccountKitLoginCallback turns
 * that account and the current access token into onLoginSuccess, or reports an error message.
 */
package br.com.miretec.login.business.accountkit

import android.content.Intent
import android.support.v4.app.Fragment

import br.com.miretec.BuildConfig
import br.com.miretec.R
import app.account5.toPhone
import br.com.miretec.login.business.LoginOrigin
import br.com.miretec.login.business.SdkLogin
import br.com.miretec.login.business.SdkLoginListener

import br.com.miretec.core.model.Account
import com.facebook.accountkit.AccountKit
import com.facebook.accountkit.AccountKitCallback
import com.facebook.accountkit.AccountKitError
import com.facebook.accountkit.PhoneNumber
import com.facebook.accountkit.ui.AccountKitActivity
import com.facebook.accountkit.ui.AccountKitConfiguration
import com.facebook.accountkit.ui.LoginType

class AccountKitSdkLogin private constructor(private val fragment: Fragment,
                                             private val loginType: LoginType) : SdkLogin {

    /**
     * Each login type gets its own request code, 1337 for phone and 1338 for email, so
     * onActivityResult can tell its own launch apart from others.
     */
    private var requestCode: Int = when (loginType) {
        LoginType.PHONE -> APP_REQUEST_CODE_FOR_PHONE
        LoginType.EMAIL -> APP_REQUEST_CODE_FOR_EMAIL
    }

    /**
     * Must be set by start or onActivityResult before the callback runs, because reading an
     * uninitialized lateinit property throws.
     */
    private lateinit var listener: SdkLoginListener

    companion object {
        private const val APP_REQUEST_CODE_FOR_PHONE = 1337
        private const val APP_REQUEST_CODE_FOR_EMAIL = APP_REQUEST_CODE_FOR_PHONE + 1

        fun newInstance(fragment: Fragment, loginType: LoginType): AccountKitSdkLogin {
            return AccountKitSdkLogin(fragment, loginType)
        }
    }

    override fun start(listener: SdkLoginListener,
                       userInfo: String?,
                       origin: LoginOrigin) {
        this.listener = listener

        val context = fragment.context

        val intent = Intent(context, AccountKitActivity::class.java)
        val configurationBuilder = AccountKitConfiguration.AccountKitConfigurationBuilder(loginType, AccountKitActivity.ResponseType.TOKEN)

        // Maps the build's country to its dialling prefix: CO gives 57, MX gives 52, and any other
        // value falls back to 55.
        val countryCode =  when (BuildConfig.COUNTRY_CODE) {
            "CO" -> "57"
            "MX" -> "52"
            else -> "55"
        }

        when (loginType) {
            // With a null userInfo the safe calls give null, and the area code and number are
            // then left empty.
            LoginType.PHONE -> configurationBuilder.setInitialPhoneNumber(PhoneNumber(countryCode, userInfo?.toPhone()?.areaCode?.toString().orEmpty(), userInfo?.toPhone()?.phone?.toString().orEmpty()))
            LoginType.EMAIL -> configurationBuilder.setInitialEmail(userInfo)
        }

        // The default country comes from a string resource, separate from the prefix above that is
        // used for the prefilled number.
        configurationBuilder.setDefaultCountryCode(fragment.getString(R.string.accountkit_default_country_code))

        // SMS is limited to the default country code only for the ADD_VOUCHER origin.
        if (origin == LoginOrigin.ADD_VOUCHER) {
            configurationBuilder.setSMSWhitelist(arrayOf(fragment.getString(R.string.accountkit_default_country_code)))
        }

        intent.putExtra(AccountKitActivity.ACCOUNT_KIT_ACTIVITY_CONFIGURATION, configurationBuilder.build())

        // The result returns to the fragment's onActivityResult, which must hand it to this
        // object's onActivityResult.
        fragment.startActivityForResult(intent, requestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?, listener: SdkLoginListener) {
        this.listener = listener
        // Results with another request code, or with no data, are dropped without telling the
        // listener.
        if (requestCode == this.requestCode && data != null) {
            val loginResult = data.getParcelableExtra<com.facebook.accountkit.AccountKitLoginResult>("account_kit_log_in_result")
            // An error takes precedence over the cancel flag, and only a result with neither
            // fetches the account.
            if (loginResult.error != null) {
                listener.onLoginError(handleErrorMessage(loginResult.error))

            } else if (loginResult.wasCancelled()) {
                listener.onLoginCancel()

            } else {
                AccountKit.getCurrentAccount(AccountKitLoginCallback())
            }
        }
    }

    /**
     * Network and internal error types get specific messages, while any other type or a null error
     * gets the generic text. The result is null when the fragment has no context.
     */
    private fun handleErrorMessage(accountKitError: AccountKitError?): String? {
        return when (accountKitError?.errorType) {
            AccountKitError.Type.NETWORK_CONNECTION_ERROR -> fragment.context?.getString(R.string.login_connection_error)
            AccountKitError.Type.INTERNAL_ERROR -> fragment.context?.getString(R.string.login_error_phone_account_kit)
            else -> fragment.context?.getString(R.string.login_error_generic_account_kit)
        }
    }

    private inner class AccountKitLoginCallback : AccountKitCallback<Account> {
        override fun onSuccess(account: Account) {
            val accessToken = AccountKit.getCurrentAccessToken()
            if (accessToken != null) {
                // For email logins the identifier passed on is the account's email, not a phone
                // number.
                val phone = when (loginType) {
                    LoginType.PHONE -> account.phoneNumber.phoneNumber
                    LoginType.EMAIL -> account.email
                }

                // The third argument to onLoginSuccess is always null from this path.
                listener.onLoginSuccess(accessToken.token, phone, null)
            } else {
                // A successful account fetch with no current access token is reported as a login
                // error.
                listener.onLoginError(fragment.context?.getString(R.string.login_generic_error))
            }
        }

        override fun onError(accountKitError: AccountKitError?) {
            listener.onLoginError(handleErrorMessage(accountKitError))
        }
    }

}
