/*
 * Sealed type with two singleton cases, Dismiss and Confirm.
 */
package checkout.state

sealed class ButtonAction {
    object Dismiss : ButtonAction()
    object Confirm : ButtonAction()
}
