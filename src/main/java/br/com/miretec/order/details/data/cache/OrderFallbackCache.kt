/*
 * Defines a single stored list of order responses that can be read, replaced and cleared.
 */
package br.com.miretec.order.details.data.cache

import br.com.miretec.webservice.response.order.OrderResponse

interface OrderFallbackCache {
    fun getOrders(): List<OrderResponse>?
    fun saveOrders(orders: List<OrderResponse>)
    fun clearOrders()
}
