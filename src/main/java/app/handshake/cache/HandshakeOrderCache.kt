/*
 * Contract for recording a confirmation flag per order id and counting the recorded orders.
 */
package app.handshake.cache

interface HandshakeOrderCache {
    fun saveOrder(orderId: String, alreadyConfirmed: Boolean)
    fun isOrderConfirmed(orderId: String): Boolean
    fun getOrderCount(): Int
}
