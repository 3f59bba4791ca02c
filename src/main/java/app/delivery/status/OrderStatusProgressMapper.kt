/*
 * Maps an order status to a progress bar stage by testing status groups in order: pending,
 * cooking, traveling, then arrived. For example, COLLECTED becomes TRAVELING and PLACED_AT_BOX
 * becomes COMPLETING.
 */
package app.delivery.status

import br.com.miretec.order.delivery.commons.domain.model.OrderStatus
import br.com.miretec.order.delivery.commons.domain.model.OrderStatus.*
import br.com.miretec.order.delivery.commons.presentation.waiting.view.OrderProgressBar.OrderState

class OrderStatusProgressMapper : orderdelivery.OrderStatusProgressMapper {

    /**
     * Each status belongs to at most one group, so the order of the tests does not change the
     * result. Statuses in no group give DO_NOTHING.
     */
    override fun toProgressBarState(from: OrderStatus): OrderState = when {
        from.isPendingStatus() -> OrderState.PENDING
        from.isCookingStatus() -> OrderState.COOKING
        from.isTravelingStatus() -> OrderState.TRAVELING
        from.isArrivedState() -> OrderState.COMPLETING
        else -> OrderState.DO_NOTHING
    }

    private fun OrderStatus.isArrivedState() = this in listOf(ARRIVED, PLACED_AT_BOX)

    private fun OrderStatus.isTravelingStatus() = this in listOf(
        GOING_TO_ORIGIN, ARRIVED_AT_ORIGIN, READY_FOR_PICKUP, PICKUP_AREA_ASSIGNED, COLLECTED, DISPATCHED, GOING_TO_DESTINATION,
    )

    private fun OrderStatus.isCookingStatus() = this == CONFIRMED

    private fun OrderStatus.isPendingStatus() = this == PLACED
}
