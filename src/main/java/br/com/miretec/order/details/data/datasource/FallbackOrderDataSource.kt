package br.com.miretec.order.details.data.datasource

import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.webservice.response.order.OrderResponse

/**
 * Fallback store of raw order responses, consulted when the regular order list is unavailable; it
 * is not the main local storage.
 */
interface FallbackOrderDataSource {

    /**
     * Update the order cache when the provided list of orders is loaded
     */
    fun onOrdersLoaded(orders: List<String>)

    /**
     * Gets the list of cached orders
     */
    fun getOrders(): List<OrderDetail>

    /**
     * Clear the local cache
     */
    fun clearOrders()

    /**
     * Add an order to the cache
     */
    fun save(order: OrderResponse)
}
