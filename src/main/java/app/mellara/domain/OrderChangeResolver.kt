/*
 * Contract for picking, from per-order event data, the earliest pending change state for a given
 * change level, or null when there is none.
 */
package app.mellara.domain

import app.cart.model.MellaRaEventsData
import app.cart.model.MellaRaState
import br.com.miretec.order.delivery.commons.domain.model.LevelType

interface OrderChangeResolver {
    fun resolveEarliest(eventsData: List<MellaRaEventsData>, changeLevel: LevelType): MellaRaState?
}
