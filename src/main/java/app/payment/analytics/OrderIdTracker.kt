/*
 * Contract for recording that an order was viewed, given its id.
 */
package app.payment.analytics

interface OrderIdTracker {
    fun trackOrderView(orderId: String)
}
