/*
 * Declares a suspending search returning one cancellation state from per-order event data, or
 * null.
 */
package app.mellara.domain

import app.cart.model.MellaRaEventsData
import app.cart.model.MellaRaState.OrderCancelled

interface CancelledEventFinder {
    suspend fun findEarliestCancelledEvent(eventsData: List<MellaRaEventsData>): OrderCancelled?
}
