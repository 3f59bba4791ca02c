/*
 * Defines how to look up and store an OrderDetail under an integer key.
 */
package br.com.miretec.order.details.data.cache

import br.com.miretec.order.delivery.commons.domain.model.OrderDetail

interface MappedFallbackOrdersCache {
    fun getOrder(hashCode: Int): OrderDetail?
    fun saveOrder(hashCode: Int, order: OrderDetail)
}
