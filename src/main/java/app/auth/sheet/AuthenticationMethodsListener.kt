/*
 * Callbacks fired for each sign-in option chosen in the sheet, plus closing it.
 */
package app.auth.sheet

interface AuthenticationMethodsListener {
    fun onGoogleClick()
    fun onEmailClick()
    fun onFacebookClick()
    fun onClose()
}
