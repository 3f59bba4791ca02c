/*
 * Lists the three outcomes a post report submission can end in.
 */
package app.checkout.di2

sealed class ConfirmationState {
    object Rejected : ConfirmationState()
    object Failure : ConfirmationState()
    object Success : ConfirmationState()
}
