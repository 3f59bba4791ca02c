/*
 * Three prompt states (pending, locked and expired), each a singleton object.
 */
package auth.otp

sealed class OtpPromptState {
    object Pending : OtpPromptState()

    object Locked : OtpPromptState()

    object Expired : OtpPromptState()
}
