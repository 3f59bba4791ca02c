/*
 * Declares how each of three patch event kinds (requested, commit failed, committed) is pulled out
 * of the same events data as a typed list.
 */
package app.injection.settings

import app.cart.model.MellaRaEventsData
import br.com.miretec.order.delivery.commons.domain.model.PatchCommitFailed
import br.com.miretec.order.delivery.commons.domain.model.PatchCommitted
import br.com.miretec.order.delivery.commons.domain.model.PatchRequested

interface PatchEventSelector {

    fun filterPatchRequested(eventsData: MellaRaEventsData): List<PatchRequested>

    fun filterPatchCommitFailed(eventsData: MellaRaEventsData): List<PatchCommitFailed>

    fun filterPatchCommitted(eventsData: MellaRaEventsData): List<PatchCommitted>
}
