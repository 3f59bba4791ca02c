/*
 * Sealed type whose only case is the singleton FlowDismissed.
 */
package auth.otp

sealed class SignInFlow {
    object FlowDismissed : SignInFlow()
}
