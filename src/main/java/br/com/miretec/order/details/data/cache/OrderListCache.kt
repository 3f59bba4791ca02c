/*
 * Defines one shared list of order details whose reads never return null.
 */
package br.com.miretec.order.details.data.cache

import br.com.miretec.order.delivery.commons.domain.model.OrderDetail

interface OrderListCache {
    fun getOrders(): List<OrderDetail>
    fun saveOrders(orders: List<OrderDetail>)
    fun clearOrders()
}
