/*
 * Starts a phone-number login when AddVoucherViewModel emits OpenPhoneConfirmation and relays the
 * outcome to an optional ConfirmPhoneListener. The fragment is the lifecycle owner of the
 * observation, activity results must be forwarded through onActivityResult, and the inner listener
 * class maps the SDK callbacks onto the interface.
 */
package br.com.miretec.checkout.viewmodel

import android.arch.lifecycle.Observer
import android.content.Intent
import android.support.v4.app.Fragment
import br.com.miretec.login.business.LoginOrigin
import br.com.miretec.login.business.SimpleSdkLoginListener
import br.com.miretec.login.business.accountkit.AccountKitSdkLogin
import com.facebook.accountkit.ui.LoginType

class ConfirmPhoneNavigator(
    fragment: Fragment,
    viewModel: AddVoucherViewModel,
    private val origin: LoginOrigin,
    private val listener: ConfirmPhoneListener? = null
) {

    private val accountKitSdkLogin = AccountKitSdkLogin.newInstance(fragment, LoginType.PHONE)

    init {
        // Other action types are ignored here; the loading callback fires before the login starts.
        viewModel.action().observe(fragment, Observer {
            if (it is AddVoucherViewModel.Action.OpenPhoneConfirmation) {
                listener?.onAccountKitLoginLoading()
                accountKitSdkLogin.start(AccountKitConfirmPhoneListener(), origin = origin)
            }
        })
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A fresh callback object is built per result; it holds no state, so only the outer
        // listener matters.
        accountKitSdkLogin.onActivityResult(requestCode, resultCode, data, AccountKitConfirmPhoneListener())
    }

    inner class AccountKitConfirmPhoneListener : SimpleSdkLoginListener() {
        /**
         * userLogin is passed on as the phone; userName is dropped.
         */
        override fun onLoginSuccess(token: String, userLogin: String, userName: String?) {
            listener?.onAccountKitLoginSuccess(token, userLogin)
        }

        override fun onLoginError(errorMessage: String?, hasMissingPermissions: Boolean) {
            listener?.onAccountKitLoginError(errorMessage)
        }

        override fun onLoginCancel() {
            listener?.onAccountKitCancel()
        }
    }

    interface ConfirmPhoneListener {
        fun onAccountKitLoginLoading()
        fun onAccountKitLoginError(message: String?)
        fun onAccountKitLoginSuccess(token: String, phone: String)
        fun onAccountKitCancel()
    }
}
