/*
 * Binds the Facebook SDK login to an Activity, which both supplies the context for error messages
 * and hosts the login status check and permission request.
 */
package br.com.miretec.login.business.facebook

import android.app.Activity
import android.content.Context

import br.com.miretec.login.business.LoginOrigin
import br.com.miretec.login.business.SdkLoginListener

class ActivityFacebookSdkLogin(private val activity: Activity) : FacebookSdkLogin() {

    override val context: Context
        get() = activity

    /**
     * userInfo and loginOrigin are ignored here. Only the listener reaches the shared
     * activity-based start.
     */
    override fun start(listener: SdkLoginListener, userInfo: String?, loginOrigin: LoginOrigin) {
        start(activity, listener)
    }

}
