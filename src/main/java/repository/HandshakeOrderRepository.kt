package repository

import app.handshake.cache.HandshakeConfirmer
import app.handshake.cache.HandshakeStore
import app.result2.Result2
import errors.ErrorModel

/**
 * Confirms through the service and keeps each order's handshake in the store: a confirmed order is
 * saved as confirmed, a reset one as not confirmed.
 */
class HandshakeOrderRepository(
    private val confirmer: HandshakeConfirmer,
    private val store: HandshakeStore,
) : OrderRepository {

    override suspend fun confirmOrderReceived(orderUuid: String?): Result2<Unit, ErrorModel> {
        if (orderUuid == null) return Result2.Failure(ErrorModel.Default())
        val result = confirmer.confirmOrderReceived(orderUuid)
        if (result is Result2.Success) {
            store.saveOrder(orderUuid, true)
        }
        return result
    }

    override fun resetHandshake(orderUuid: String) = store.saveOrder(orderUuid, false)

    override fun hasOrderHandshakeRecord(orderId: String): Boolean = store.isOrderConfirmed(orderId)

    override fun hasStoredHandshake(orderUuid: String): Boolean = store.isOrderConfirmed(orderUuid)

    override fun getActiveOrdersCount(): Int = store.getOrderCount()

    override fun setOrderFlag(orderUuid: String, flag: Boolean) = store.saveOrder(orderUuid, flag)
}
