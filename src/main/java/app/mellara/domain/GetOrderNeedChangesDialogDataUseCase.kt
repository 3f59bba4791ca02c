/*
 * Finds the need-changes dialog to show. Pending patch events are filtered, and those whose
 * need-changes dialog the countdown repository records as already shown are dropped. The one with
 * the smallest enterTimeout is returned, or null if none remain.
 */
package app.mellara.domain

import app.cart.model.MellaRaDialog
import app.cart.model.MellaRaEventsData
import app.cart.model.MellaRaState
import app.order3.MellaRaCountdownRepository

internal class GetOrderNeedChangesDialogDataUseCase(
    private val mellaRaCountdownRepository: MellaRaCountdownRepository,
    private val filterPendingPatches: PatchEventFilter
) : GetOrderNeedChangesDialogData {

    private fun MellaRaState.OrderNeedChanges.hasNeedChangesCountdown(): Boolean =
        mellaRaCountdownRepository.wasDialogShown(
            event.patchId,
            MellaRaDialog.ORDER_NEED_CHANGES_DIALOG
        )

    override suspend fun getNeedChangesDialogData(eventsData: List<MellaRaEventsData>): MellaRaState.OrderNeedChanges? =
        filterPendingPatches.filterPatchEvents(eventsData)
            .filterNot { it.hasNeedChangesCountdown() }
            .minByOrNull { it.enterTimeout }
}
