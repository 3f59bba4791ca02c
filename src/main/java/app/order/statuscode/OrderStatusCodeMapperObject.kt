package app.order.statuscode

import br.com.miretec.order.delivery.commons.domain.model.OrderStatus

/**
 * The call form that the screens use for the status code lookups of OrderStatusCodeMapper.kt.
 */
object OrderStatusCodeMapper {

    fun toStatusCode(status: OrderStatus, arguments: DeliveryFlags): Int? = status.toStatusCode(arguments)

    fun toExtendedStatusCode(status: OrderStatus, arguments: DeliveryFlags): Int? =
        status.toExtendedStatusCode(arguments)
}
