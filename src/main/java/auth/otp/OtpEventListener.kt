/*
 * Callback that passes verification events to a single handler.
 */
package auth.otp

interface OtpEventListener {
    fun onEvent(event: VerificationEvent)
}
