/*
 * Sealed type with two singleton cases, Declined and Accepted.
 */
package checkout.state

sealed class Confirmation {
    object Declined : Confirmation()
    object Accepted : Confirmation()
}
