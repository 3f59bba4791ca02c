/*
 * Declares a mapping from per-order event data to need-changes order-edit states.
 */
package app.mellara.domain

import app.cart.model.MellaRaEventsData
import app.cart.model.MellaRaState.OrderNeedChanges

interface OrderEditEventsMapper {
    fun toOrderEditStatuses(eventsData: List<MellaRaEventsData>): List<OrderNeedChanges>
}
