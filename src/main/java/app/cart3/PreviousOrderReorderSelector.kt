/*
 * Picks one past order to offer for reorder, or none. A pick is made only when there are no
 * ongoing or waiting-payment orders and the reorder button flag is on. It first looks for the
 * newest order from the merchant with the most reorderable orders in the current day period, then
 * falls back to the newest reorderable order overall.
 */
package app.cart3

import app.reorder.config.ReorderConfig
import app.weekday.DayPeriod
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.canReorder
import br.com.miretec.order.delivery.commons.domain.model.isMerchantAvailable
import app.mealtime.DeliveryRuleProvider
import java.util.Calendar

class PreviousOrderReorderSelector(
    private val getDayPeriodUseCase: DeliveryRuleProvider,
    private val reOrderFeatureFlagService: ReorderConfig,
) : ReorderOrderSelector {

    // Newest order of the merchant with the most reorderable orders in the current day period.
    private fun selectLargestMerchantGroupOrder(
        orders: List<OrderDetail>,
        currentPeriod: DayPeriod
    ): OrderDetail? =
        orders.filter {
            // Orders must be reorderable, in the current day period and from an available
            // merchant. When merchant groups tie in size, the group met first in list order wins.
            it.canReorder &&
                it.details.dayPeriod == currentPeriod &&
                it.isMerchantAvailable()
        }
            .groupBy { it.merchant.id }
            .values.maxByOrNull { it.size }
            ?.maxByOrNull { it.createdDate }

    /**
     * This fallback ignores the day period and returns null when no order qualifies.
     */
    private fun selectLatestReorderableOrder(orders: List<OrderDetail>): OrderDetail? =
        orders.filter {
            it.canReorder && it.isMerchantAvailable()
        }.maxByOrNull { it.createdDate }

    override fun selectReorderOrder(
        previousOrders: List<OrderDetail>,
        ongoingOrdersIsEmpty: Boolean,
        waitingPaymentOrdersIsEmpty: Boolean
    ): OrderDetail? =
        if (ongoingOrdersIsEmpty && waitingPaymentOrdersIsEmpty && reOrderFeatureFlagService.isReorderButtonEnabled) {
            // A null result for the current period falls through to the latest reorderable order
            // from any period.
            selectLargestMerchantGroupOrder(
                orders = previousOrders,
                currentPeriod = getDayPeriodUseCase.classify(Calendar.getInstance())
            ) ?: selectLatestReorderableOrder(previousOrders)
        } else {
            null
        }
}
