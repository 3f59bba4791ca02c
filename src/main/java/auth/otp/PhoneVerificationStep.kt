/*
 * Sealed hierarchy with exactly two singleton cases, so `when` can be exhaustive.
 */
package auth.otp

sealed class PhoneVerificationStep {
    object PhoneSignIn : PhoneVerificationStep()
    object PhoneSignOut : PhoneVerificationStep()
}
