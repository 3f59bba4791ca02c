/*
 * Builds the OngoingOrder card for an order in progress. Delivery time texts and the status icon
 * come from the ExpectedDeliveryTimeMapper result, and the item summary comes from
 * OrderItemsMapper, naming only the first item. The handshake label comes from a string resource
 * chosen by delivery versus takeout.
 */
package app.di.checkout

import app.resources12.ResourceIds
import br.com.miretec.order.delivery.commons.domain.model.DeliveryMode
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.isExpress
import order.model.OrderListItem.OngoingOrder
import app.ui.StringResolver

class OrderSummaryMapper(
    private val expectedDeliveryTimeMapper: ExpectedDeliveryTimeMapper,
    private val orderItemsMapper: OrderItemsMapper,
    private val stringResourceProvider: StringResolver
) {
    fun toSummary(from: OrderDetail, isMerchantCo2Enabled: Boolean): OngoingOrder {
        val expectedDeliveryTime = expectedDeliveryTimeMapper.mapFrom(from)
        val orderItems = orderItemsMapper.mapFrom(OrderItemsMapper.Input(from, showTwoItems = false))
        // Only a DeliveryMode.Delivery carries a driver; other delivery modes leave driverUuid
        // null.
        val driver = (from.delivery as? DeliveryMode.Delivery)?.driver
        // The label follows isDelivery, so every non-delivery order gets the takeout text.
        val orderTypeString = stringResourceProvider.getString(
            if (from.isDelivery()) {
                ResourceIds.order_history_type_delivery
            } else {
                ResourceIds.order_history_type_takeout
            }
        )
        // expectedOrderReadyTime is always read from the order's delivery, even when the time-slot
        // branch of ExpectedDeliveryTimeMapper supplied slot times for startTime and endTime;
        // isExpress is false when there is no delivery method.
        return OngoingOrder(
            orderUuid = from.id,
            shortId = from.shortId,
            merchantName = from.merchant.name,
            merchantIcon = from.merchant.logo,
            expectedDeliveryTimePattern = expectedDeliveryTime.getStatusIconRes(),
            expectedDeliveryTimeArgs = expectedDeliveryTime.getDisplayArgs(),
            startTime = expectedDeliveryTime.getStartTimeText(),
            endTime = expectedDeliveryTime.getEndTimeText(),
            expectedOrderReadyTime = from.delivery.initialExpectedDeliveryTime,
            closedAtTime = expectedDeliveryTime.getClosedAtText(),
            isTraceableOrder = from.details.isTrackable,
            isDelivery = from.isDelivery(),
            isTakeaway = from.isTakeaway(),
            isScheduled = from.details.isScheduled,
            isExpress = from.deliveryMethod?.isExpress() == true,
            isCancelled = from.isCancelled(),
            handshakeCode = from.handshake?.code,
            handshakeSourceOfCode = from.handshake?.source,
            handshakeLabel = orderTypeString,
            orderItems = orderItems,
            lastStatus = from.lastStatus,
            isMerchantCo2Enabled = isMerchantCo2Enabled,
            driverUuid = driver?.id
        )
    }
}
