package br.com.miretec.login.business

/**
 * No-op base so callers override only the callbacks they need.
 */
open class SimpleSdkLoginListener : SdkLoginListener {

    override fun onLoginCancel() {
        // nothing to do
    }

    override fun onLoginError(errorMessage: String?, hasMissingPermissions: Boolean) {
        // nothing to do
    }

    override fun onLoginSuccess(token: String, userLogin: String, userName: String?) {
        // nothing to do
    }
}
