/*
 * Code-flow state type whose one member is Idle.
 */
package auth.otp

sealed class OtpState {
    object Idle : OtpState()
}
