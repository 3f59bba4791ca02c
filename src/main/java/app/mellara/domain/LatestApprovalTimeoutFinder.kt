/*
 * Declares a search over per-order event data for one items-changed-by-timeout state, or null.
 */
package app.mellara.domain

import app.cart.model.MellaRaEventsData
import app.cart.model.MellaRaState.OrderItemsChangedByTimeout

interface LatestApprovalTimeoutFinder {
    fun findLatestApprovalTimeoutPatch(eventsData: List<MellaRaEventsData>): OrderItemsChangedByTimeout?
}
