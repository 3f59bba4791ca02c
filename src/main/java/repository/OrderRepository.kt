package repository

import app.result2.Result2
import errors.ErrorModel

/**
 * The handshake side of an order: confirming that it was received, and what the app keeps about
 * each order's handshake on the device.
 */
interface OrderRepository {
    suspend fun confirmOrderReceived(orderUuid: String?): Result2<Unit, ErrorModel>

    fun resetHandshake(orderUuid: String)

    fun hasOrderHandshakeRecord(orderId: String): Boolean

    fun hasStoredHandshake(orderUuid: String): Boolean

    fun getActiveOrdersCount(): Int

    fun setOrderFlag(orderUuid: String, flag: Boolean)
}
