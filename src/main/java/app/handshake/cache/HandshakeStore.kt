/*
 * Contract that joins per-order confirmation storage with a contactless flag kept per order uuid.
 */
package app.handshake.cache

interface HandshakeStore {
    fun saveOrder(orderId: String, alreadyConfirmed: Boolean)
    fun isOrderConfirmed(orderId: String): Boolean
    fun getOrderCount(): Int

    fun markContactless(orderUuid: String)
    fun isContactless(orderUuid: String): Boolean
}
