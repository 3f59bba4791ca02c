/*
 * Verification outcome type whose one member is Success.
 */
package auth.otp

sealed class OtpVerifyState {
    object Success : OtpVerifyState()

}
