/*
 * Sealed type with three singleton cases: Cancel, Retry and Continue.
 */
package checkout.state

sealed class UserAction {
    object Cancel : UserAction()
    object Retry : UserAction()
    object Continue : UserAction()
}
