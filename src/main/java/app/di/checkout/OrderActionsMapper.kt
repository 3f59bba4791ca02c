/*
 * Maps an order detail to the PreviousOrder list item. It combines direct order and merchant
 * fields with the results of the injected reorder eligibility check, the evaluation use case and
 * the item summary mapper. The item summary names only the first item and counts the rest as
 * hidden.
 */
package app.di.checkout

import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderStatus
import br.com.miretec.order.delivery.commons.domain.usecase.CanEvaluateOrderUseCase
import order.model.OrderListItem.PreviousOrder
import reorder.ReOrderEligibility

class OrderActionsMapper(
    private val canReorder: ReOrderEligibility,
    private val orderItemsMapper: OrderItemsMapper,
    private val canEvaluateOrder: CanEvaluateOrderUseCase
) {
    fun mapActions(from: OrderDetail, isMerchantCo2Enabled: Boolean): PreviousOrder {
        val orderItems = orderItemsMapper.mapFrom(OrderItemsMapper.Input(from, showTwoItems = false))
        val canEvaluate = canEvaluateOrder.invoke(from)

        // evaluation is the review score truncated to Int and is null without a review or score;
        // benefit is the merchant's first benefit or null when there are none.
        return PreviousOrder(
            orderUuid = from.id,
            shortId = from.shortId,
            merchantName = from.merchant.name,
            merchantIcon = from.merchant.logo,
            merchantStatus = from.merchant.status,
            isCancelled = from.lastStatus == OrderStatus.CANCELLED,
            isDeclined = from.lastStatus == OrderStatus.DECLINED,
            merchantType = from.merchant.type,
            evaluation = from.review?.score?.toInt(),
            canReorder = canReorder.invoke(from),
            canEvaluate = canEvaluate,
            scheduling = from.merchant.scheduling,
            orderUpdated = from.bag.updated,
            benefit = from.merchant.benefits?.firstOrNull(),
            isMerchantCo2Enabled = isMerchantCo2Enabled,
            orderItems = orderItems
        )
    }
}
