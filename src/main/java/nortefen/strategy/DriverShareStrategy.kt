/*
 * Decides whether the driver section appears in the shared tracking view. resolveView reads the
 * order and events from the model and returns DRIVER_VIEW only when isDriverViewVisible holds.
 * That needs a delivery order, an ASSIGN_DRIVER event, and an order that is neither concluded nor
 * cancelled. It also needs either a dispatch or a driver allocation in the events. The
 * waiting-final-state flow always hides the section.
 */
package nortefen.strategy

import app.order.share.CaltaNorModel
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent
import br.com.miretec.order.delivery.commons.domain.model.OrderStatus
import br.com.miretec.order.delivery.commons.domain.model.findEvent
import br.com.miretec.order.delivery.commons.domain.model.hasBeenDispatched
import br.com.miretec.order.delivery.commons.domain.model.isConcludedOrCancelled
import br.com.miretec.order.delivery.commons.domain.model.isDriverAllocated
import br.com.miretec.order.delivery.commons.domain.model.isWaitingFinalStateFlow
import tracking5.TrackingSection

class DriverShareStrategy : ShareViewStrategy {

    override val viewType = TrackingSection.DRIVER_VIEW

    private fun isDriverViewVisible(events: List<OrderEvent>, order: OrderDetail): Boolean {
        return when {
            isWaitingFinalStateFlow(events) -> false
            else -> {
                // Lazy, so the event search runs only when isDelivery is true and the return
                // expression reaches it.
                val hasBeenAllocated by lazy { findEvent(events, OrderStatus.ASSIGN_DRIVER) != null }
                val hasBeenDispatched = events.hasBeenDispatched
                val hasNotConcluded = !order.isConcludedOrCancelled()
                val isDelivery = order.isDelivery()
                val isDriverAllocated = isDriverAllocated(events)

                // Both branches repeat the same three conditions and differ only in the last one.
                // For example, an undispatched, unconcluded delivery with ASSIGN_DRIVER and an
                // allocated driver still returns true.
                return ((isDelivery && hasBeenAllocated && hasNotConcluded) && hasBeenDispatched) ||
                           ((isDelivery && hasBeenAllocated && hasNotConcluded) && isDriverAllocated)
            }
        }
    }

    override fun resolveView(caltaNorModel: CaltaNorModel): TrackingSection? {
        val events = caltaNorModel
            .events
        val order = caltaNorModel.order

        return if (!isDriverViewVisible(events, order)) {
            null
        } else {
            viewType
        }
    }
}
