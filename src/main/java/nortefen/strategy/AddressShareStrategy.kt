/*
 * Decides whether the address section appears in a shared tracking view. isEligible picks one of
 * two status checks, depending on whether delivery tracking can start. Untrackable orders with no
 * ENABLE_TRACKING event get a broader active-stage test. All other orders show the address only
 * before a driver is assigned. Both branches hide the section while the events are in the
 * waiting-final-state flow.
 */
package nortefen.strategy

import app.order.share.CaltaNorModel
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent
import br.com.miretec.order.delivery.commons.domain.model.OrderStatus
import br.com.miretec.order.delivery.commons.domain.model.findEvent
import br.com.miretec.order.delivery.commons.domain.model.isWaitingFinalStateFlow
import tracking5.TrackingSection

class AddressShareStrategy : ShareViewStrategy {

    override val viewType = TrackingSection.ADDRESS

    /**
     * True only when there is no ENABLE_TRACKING event and the details are not trackable. Either
     * one alone sends the order to isAwaitingDriver.
     */
    private fun cantStartDelivery(order: OrderDetail, events: List<OrderEvent>): Boolean =
        findEvent(events, OrderStatus.ENABLE_TRACKING) == null && !order.details.isTrackable

    // Trackable orders show the address only until a driver has been assigned
    private fun isAwaitingDriver(order: OrderDetail, events: List<OrderEvent>): Boolean {
        val hasAssignedDriver = events.any { it.orderStatus == OrderStatus.ASSIGN_DRIVER }
        // For example, a CONFIRMED order whose events include ASSIGN_DRIVER returns false.
        return listOf(OrderStatus.PLACED, OrderStatus.CONFIRMED).contains(order.lastStatus) &&
            !isWaitingFinalStateFlow(events) && !hasAssignedDriver
    }

    private fun isEligible(model: CaltaNorModel): Boolean {
        val order = model.order
        val events = model.events
        val eligible = if (cantStartDelivery(order, events)) {
            isActiveOrderStage(order, events)
        } else {
            isAwaitingDriver(order, events)
        }
        return eligible
    }

    /**
     * Unlike isAwaitingDriver, DISPATCHED also qualifies here and driver assignment is never
     * checked.
     */
    private fun isActiveOrderStage(order: OrderDetail, events: List<OrderEvent>): Boolean =
        listOf(OrderStatus.PLACED, OrderStatus.CONFIRMED, OrderStatus.DISPATCHED).contains(order.lastStatus) && !isWaitingFinalStateFlow(events)

    override fun resolveView(caltaNorModel: CaltaNorModel): TrackingSection? {
        // A null result means this strategy contributes no section.
        return if (!isEligible(caltaNorModel)) {
            null
        } else {
            viewType
        }
    }
}
