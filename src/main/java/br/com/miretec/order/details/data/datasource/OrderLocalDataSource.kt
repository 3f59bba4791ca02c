package br.com.miretec.order.details.data.datasource

import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent
import br.com.miretec.webservice.response.order.OrderResponse
import kotlinx.coroutines.flow.Flow

/**
 * Local storage of order details and events, with a separate fallback cache for raw order
 * responses.
 */
interface OrderLocalDataSource {

    /**
     * Emits a flow of orders that are available locally
     */
    val ordersFlow: Flow<List<OrderDetail>>

    /**
     * Saves a collection of new orders to the local storage
     */
    suspend fun saveOrders(orders: List<OrderDetail>)

    /**
     * Append new orders to the already existing orders
     */
    suspend fun appendOrders(newOrders: List<OrderDetail>)

    /**
     * Saves the provided [order] as available
     */
    suspend fun saveOrder(order: OrderDetail)

    /**
     * Gets the order associated with the provided [orderUuid], if available.
     * Returns null otherwise.
     */
    suspend fun getOrder(orderUuid: String): OrderDetail?

    /**
     * Saves the provided [order] in a fallback cache
     */
    suspend fun saveOrder(order: OrderResponse)

    /**
     * Removes order from the locally available list of orders
     */
    suspend fun removeOrder(orderUuid: String)

    /**
     * Clears all local orders from the cache
     */
    suspend fun clearOrderList(shouldClearFallback: Boolean = true)

    /**
     * Gets all current orders
     */
    suspend fun getOrders(): List<OrderDetail>

    /**
     * Saves the periodic events related to the order
     */
    suspend fun saveEvents(orderUuid: String, events: List<OrderEvent>)

    /**
     * Gets the last known events list for the order.
     */
    suspend fun getEvents(orderUuid: String): List<OrderEvent>

    /**
     * Emits the availability status regarding orders list
     */
    val hasLoadedOrdersFlow: Flow<Boolean>
}
