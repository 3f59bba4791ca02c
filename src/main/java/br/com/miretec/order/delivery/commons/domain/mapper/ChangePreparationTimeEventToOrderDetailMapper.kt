/*
 * Contract for folding a ChangePreparationTimeEvent into an existing OrderDetail and returning the
 * resulting order.
 */
package br.com.miretec.order.delivery.commons.domain.mapper

import br.com.miretec.order.delivery.commons.domain.model.ChangePreparationTimeEvent
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail

interface ChangePreparationTimeEventToOrderDetailMapper {
    fun mapFrom(event: ChangePreparationTimeEvent, currentOrder: OrderDetail): OrderDetail
}
