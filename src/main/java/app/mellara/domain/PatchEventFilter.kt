/*
 * Contract for turning order event data into the orders that need changes.
 */
package app.mellara.domain

import app.cart.model.MellaRaEventsData
import app.cart.model.MellaRaState.OrderNeedChanges

fun interface PatchEventFilter {
    fun filterPatchEvents(mellaRaEventData: List<MellaRaEventsData>): List<OrderNeedChanges>
}
