/*
 * Contract for folding a placed-at-box event into an existing order detail and returning the
 * resulting order.
 */
package br.com.miretec.order.delivery.commons.domain.mapper

import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.PlacedAtBoxEvent

interface PlacedAtBoxEventToOrderDetailMapper {

    fun mapFrom(orderEvent: PlacedAtBoxEvent, currentOrder: OrderDetail): OrderDetail
}
