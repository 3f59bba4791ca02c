/*
 * Contract for folding a CollectedEvent into an existing OrderDetail and returning the result.
 */
package br.com.miretec.order.delivery.commons.domain.mapper

import br.com.miretec.order.delivery.commons.domain.model.CollectedEvent
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail

interface CollectedEventToOrderDetailMapper {
    fun mapFrom(orderEvent: CollectedEvent, currentOrder: OrderDetail): OrderDetail
}
