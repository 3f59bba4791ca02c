/*
 * Contract for folding a DriverEvent into an existing OrderDetail and returning the result.
 */
package br.com.miretec.order.delivery.commons.domain.mapper

import br.com.miretec.order.delivery.commons.domain.model.DriverEvent
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail

interface DriverEventToOrderDetailMapper {
    fun mapFrom(driverEvent: DriverEvent, currentOrder: OrderDetail): OrderDetail
}
