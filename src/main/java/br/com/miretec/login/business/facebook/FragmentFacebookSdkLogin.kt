/*
 * Binds the Facebook SDK login to a Fragment, routing the permission request through the fragment
 * and its host activity.
 */
package br.com.miretec.login.business.facebook

import android.content.Context
import androidx.fragment.app.Fragment

import br.com.miretec.login.business.LoginOrigin
import br.com.miretec.login.business.SdkLoginListener

class FragmentFacebookSdkLogin(private val fragment: Fragment) : FacebookSdkLogin() {

    /**
     * Null while the fragment is detached, and then the base class's error messages come out null.
     */
    override val context: Context?
        get() = fragment.context

    override fun start(listener: SdkLoginListener, userInfo: String?, loginOrigin: LoginOrigin) {
        start(fragment, listener)
    }

}
