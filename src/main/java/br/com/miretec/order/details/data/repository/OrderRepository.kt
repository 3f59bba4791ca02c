/*
 * Declares the order repository contract, its error hierarchy and the paging constants used as
 * defaults. The errors form a sealed set, so callers can branch over every case, and FallbackOrder
 * is the one failure that still carries usable data.
 */
package br.com.miretec.order.details.data.repository

import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent
import kotlinx.coroutines.flow.Flow
import app.order.content.OrderContent
import app.result2.Result2

const val ORDER_LIST_PAGE_SIZE = 10

/**
 * Default page for getOrders; a negative page lets the implementation serve cached orders instead
 * of requesting.
 */
const val ALL_ORDERS = -1

const val START_PAGE = 0

interface OrderRepository {

    sealed class Error {
        /**
         * Produced when a single-order request fails with HTTP 400 or above while a cached copy
         * exists; it holds that copy and the failing code.
         */
        data class FallbackOrder(val orderDetail: OrderDetail, val httpCode: Int) : Error()

        data class NetworkError(
            val httpCode: Int,
            val httpMessage: String? = null,
            val serverError: ServerError? = null,
            val isConnectionError: Boolean = false
        ) : Error()

        data class MessageError(val optionalMessage: String? = null) : Error()

        object UnknownError : Error()
    }

    fun getHasLoadedOrders(): Flow<Boolean>
    fun getOrdersFlow(): Flow<List<OrderDetail>>
    suspend fun getOrders(
        page: Int = ALL_ORDERS,
        pageSize: Int? = null,
        shouldClearOrders: Boolean = false
    ): Result2<List<OrderDetail>, Error>
    suspend fun updateOrderOrSaveInStorage(order: OrderDetail)
    /**
     * By default the cache is consulted first, and any remote request polls.
     */
    suspend fun getOrderDetail(
        uuid: String,
        pollForResult: Boolean = true,
        avoidCache: Boolean = false
    ): Result2<OrderDetail, Error>
    suspend fun clearStorage()
    suspend fun getOrderContent(uuid: String): Result2<OrderContent, Error>
    suspend fun confirmOrderReceived(orderUuid: String, orderType: String): Result2<Unit, Error>

    suspend fun getResultForParkingSlot(parkSlotNumber: String, uuid: String): Result2<Unit, Error>

    suspend fun getOrderEvents(orderUuid: String): Result2<List<OrderEvent>, Error>
}
