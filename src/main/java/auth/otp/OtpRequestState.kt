/*
 * Request states for a code, either requested or cancelled, as singletons.
 */
package auth.otp

sealed class OtpRequestState {
    object Cancelled : OtpRequestState()

    object Requested : OtpRequestState()

}
