/*
 * Builds an ExpectedDeliveryTime from an order detail. When the delivery method has a time slot,
 * the slot's start and end are used and the order is reported as neither cancelled nor express.
 * Otherwise the delivery's expected times are used with the order's real cancellation status, and
 * express defaults to false when there is no delivery method.
 */
package app.di.checkout

import app.core.mapping.Mapper
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.isExpress
import order.model.ExpectedDeliveryTime

class ExpectedDeliveryTimeMapper : Mapper<OrderDetail, ExpectedDeliveryTime> {
    override fun mapFrom(from: OrderDetail): ExpectedDeliveryTime {
        return from.deliveryMethod?.timeSlot?.let { timeSlot ->
            ExpectedDeliveryTime(
                startTime = timeSlot.startDateTime,
                endTime = timeSlot.endDateTime,
                closedAt = from.closedAt,
                isOrderCancelled = false,
                isExpressOrder = false
            )
        } ?: ExpectedDeliveryTime(
            startTime = from.delivery.initialExpectedDeliveryTime,
            endTime = from.delivery.expectedFinalTime,
            closedAt = from.closedAt,
            isOrderCancelled = from.isCancelled(),
            isExpressOrder = from.deliveryMethod?.isExpress() ?: false
        )
    }
}
