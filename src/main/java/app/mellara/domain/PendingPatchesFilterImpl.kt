/*
 * Exposes FilterPendingPatches as an OrderEditEventsMapper, passing the event list to
 * filterPatchEvents and returning its result as is.
 */
package app.mellara.domain

import app.cart.model.MellaRaEventsData
import app.cart.model.MellaRaState.OrderNeedChanges

class PendingPatchesFilterImpl(private val filterPendingPatches: FilterPendingPatches) : OrderEditEventsMapper {

    override fun toOrderEditStatuses(eventsData: List<MellaRaEventsData>): List<OrderNeedChanges> {
        return filterPendingPatches.filterPatchEvents(eventsData)
    }
}
