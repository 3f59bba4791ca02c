/*
 * Tells whether a payment change refunds, charges or leaves the amount unchanged.
 */
package app.cart.model

enum class PaymentChangeType {
    REFUND,
    CHARGE,
    UNCHANGED
}
