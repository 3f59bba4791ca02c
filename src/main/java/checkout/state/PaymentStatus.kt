/*
 * Sealed type with two singleton cases, Completed and Pending.
 */
package checkout.state

sealed class PaymentStatus {
    object Completed : PaymentStatus()
    object Pending : PaymentStatus()
}
