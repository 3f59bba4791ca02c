/*
 * Contract for finding a need-changes dialog state in event data, or null when none applies.
 */
package app.mellara.domain

import app.cart.model.MellaRaEventsData
import app.cart.model.MellaRaState

interface GetOrderNeedChangesDialogData {
    suspend fun getNeedChangesDialogData(eventsData: List<MellaRaEventsData>): MellaRaState.OrderNeedChanges?
}
