/*
 * Contract for deriving the dialog state, or null, from event data.
 */
package app.mellara.domain

import app.cart.model.MellaRaEventsData
import app.cart.model.MellaRaState

interface GetOrderEditDialogDataUseCase {
    suspend operator fun invoke(eventsData: List<MellaRaEventsData>): MellaRaState?
}
