/*
 * A closed set of failure outcomes whose one member is Dismissed.
 */
package auth.otp

sealed class OtpFailureState {
    object Dismissed : OtpFailureState()

}
