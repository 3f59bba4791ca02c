package app.login.otp

/**
 * Remote switch and target page for the double OTP help.
 */
interface DoubleOtpHelpConfig {

    /**
     * @return *true* if double OTP Help is enabled or *false* otherwise
     */
    fun isDoubleOtpHelpEnabled(): Boolean

    /**
     * @return the WebView URL to be used when triggering the double OTP Help
     */
    fun getDoubleOtpHelpWebviewUrl(): String
}
