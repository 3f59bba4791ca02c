/*
 * Scans per-order event data for cancellation events with cancel code 803 on orders with no
 * pending countdown, and returns the earliest such cancellation by event date.
 */
package app.mellara.domain

import app.cart.model.MellaRaEventsData
import app.cart.model.MellaRaState.OrderCancelled
import app.order3.MellaRaCountdownRepository
import br.com.miretec.order.delivery.commons.domain.model.CancelledEvent

class EarliestCancelledEventFinder(
    private val mellaRaCountdownRepository: MellaRaCountdownRepository
) : CancelledEventFinder {

    override suspend fun findEarliestCancelledEvent(eventsData: List<MellaRaEventsData>): OrderCancelled? {
        val cancelledEvents = mutableListOf<OrderCancelled>()
        eventsData.forEach { eventData ->
            eventData.events.filterIsInstance<CancelledEvent>()
                .filter {
                    // The check is keyed by the order id, so an order with a pending countdown
                    // contributes no cancellation at all.
                    !mellaRaCountdownRepository.hasPendingCountdown(eventData.orderDetail.id)
                }
                .find { it.cancelCode == 803 }
                ?.let {
                    cancelledEvents.add(OrderCancelled(eventData.orderDetail, it))
                }
        }
        // Only the first code-803 match per order is kept; null when no order qualifies.
        return cancelledEvents.minByOrNull { it.event.date }
    }
}
