/*
 * Combines two caches: order confirmation calls are delegated unchanged to the order cache, and
 * contactless flags are stored in a separate Boolean cache keyed per order uuid.
 */
package app.handshake.cache

import app.common.orDefault

class HandshakeOrderStore(private val handshakeOrderCache: HandshakeOrderCache, private val contactlessCache: ContactlessCache) : HandshakeStore {

    override fun saveOrder(orderId: String, alreadyConfirmed: Boolean) = handshakeOrderCache.saveOrder(orderId, alreadyConfirmed)

    override fun isOrderConfirmed(orderId: String): Boolean = handshakeOrderCache.isOrderConfirmed(orderId)

    override fun getOrderCount(): Int = handshakeOrderCache.getOrderCount()

    /**
     * Only orderUuid is interpolated; the braces, the name and the plus sign are literal key text,
     * so isContactless must build the identical string.
     */
    override fun markContactless(orderUuid: String) = contactlessCache.set("{HANDSHAKE_CONTACTLESS_KEY + $orderUuid}", true)

    override fun isContactless(orderUuid: String): Boolean {
        // A missing entry yields null data, which orDefault resolves.
        return contactlessCache.get("{HANDSHAKE_CONTACTLESS_KEY + $orderUuid}")?.data.orDefault()
    }
}
