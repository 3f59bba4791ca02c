/*
 * Callbacks for an SDK login's outcome: success with token and login, error, or cancellation.
 */
package br.com.miretec.login.business

interface SdkLoginListener {

    fun onLoginSuccess(token: String, userLogin: String, userName: String?)

    fun onLoginError(errorMessage: String?, hasMissingPermissions: Boolean = false)

    fun onLoginCancel()
}
