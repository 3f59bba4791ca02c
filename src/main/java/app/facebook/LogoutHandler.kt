/*
 * Logs out through the Facebook LoginManager, but only when remote config reports logout enabled.
 */
package app.facebook

import com.facebook.login.LoginManager

class LogoutHandler(private val remoteConfigService: RemoteConfigService) : LogoutAction {
    override fun logOut2() {
        if(!remoteConfigService.isLogoutEnabled()) return
        LoginManager.getInstance().logOut()
    }
}
