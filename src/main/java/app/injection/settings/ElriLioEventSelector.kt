/*
 * Picks one kind of patch event out of the events data by matching the order status and then
 * narrowing to the matching event class. Each method works on its own, and the result keeps the
 * events' original order.
 */
package app.injection.settings

import app.cart.model.MellaRaEventsData
import br.com.miretec.order.delivery.commons.domain.model.OrderStatus
import br.com.miretec.order.delivery.commons.domain.model.PatchCommitFailed
import br.com.miretec.order.delivery.commons.domain.model.PatchCommitted
import br.com.miretec.order.delivery.commons.domain.model.PatchRequested

class ElriLioEventSelector : PatchEventSelector {

    override fun filterPatchRequested(eventsData: MellaRaEventsData): List<PatchRequested> {
        // An event whose status matches but whose class differs is dropped by filterIsInstance, so
        // both the status and the type must agree.
        return eventsData.events.filter { it.orderStatus == OrderStatus.PATCH_REQUESTED }
            .filterIsInstance<PatchRequested>()
    }

    override fun filterPatchCommitFailed(eventsData: MellaRaEventsData): List<PatchCommitFailed> {
        return eventsData.events.filter { it.orderStatus == OrderStatus.PATCH_COMMIT_FAILED }
            .filterIsInstance<PatchCommitFailed>()
    }

    override fun filterPatchCommitted(eventsData: MellaRaEventsData): List<PatchCommitted> {
        return eventsData.events.filter { it.orderStatus == OrderStatus.PATCH_COMMITTED }
            .filterIsInstance<PatchCommitted>()
    }
}
