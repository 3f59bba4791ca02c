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
        // Only the first item is named here; the rest are counted.
        val orderItems = orderItemsMapper.mapFrom(OrderItemsMapper.Input(from, showTwoItems = false))
        // The driver exists only for DeliveryMode.Delivery; other modes leave it null.
        val driver = (from.delivery as? DeliveryMode.Delivery)?.driver
        // The label depends only on isDelivery, so any order that is not a delivery is labelled
        // takeout.
        val orderTypeString = stringResourceProvider.getString(
            if (from.isDelivery()) {
                ResourceIds.order_history_type_delivery
            } else {
                ResourceIds.order_history_type_takeout
            }
        )
        return OngoingOrder(
            id = from.id,
            shortId = from.shortId,
            merchantName = from.merchant.name,
            merchantLogo = from.merchant.logo,
            statusIconRes = expectedDeliveryTime.statusIconRes,
            equalityValues = expectedDeliveryTime.equalityValues,
            startTimeText = expectedDeliveryTime.startTimeText,
            endTimeText = expectedDeliveryTime.endTimeText,
            initialExpectedTime = from.delivery.initialExpectedDeliveryTime,
            closedAtText = expectedDeliveryTime.closedAtText,
            isOrderOngoing = from.details.isTrackable,
            isDelivery = from.isDelivery(),
            isTakeOut = from.isTakeaway(),
            isScheduled = from.details.isScheduled,
            isExpressOrder = from.deliveryMethod?.isExpress() == true,
            isCancelled = from.isCancelled(),
            orderCode = from.handshake?.code,
            handShakeTypeCode = from.handshake?.source,
            orderType = orderTypeString,
            orderItems = orderItems,
            lastStatus = from.lastStatus,
            isMerchantCo2Enabled = isMerchantCo2Enabled,
            merchantId = driver?.id
        )
    }
}
