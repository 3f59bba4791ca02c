/*
 * Picks which order-edit dialog state to show from event data by trying finders in a fixed
 * priority: pending need-changes, earliest cancellation, earliest item patch, earliest item
 * deletion, then latest approval timeout.
 */
package app.mellara.domain

import app.cart.model.MellaRaEventsData
import app.cart.model.MellaRaState
import br.com.miretec.order.delivery.commons.domain.model.LevelType

internal class GetOrderEditDialogData(
    private val getOrderNeedChangesDialogData: GetOrderNeedChangesDialogData,
    private val getOrderCancelledDialogData: CancelledEventFinder,
    private val getOrderChangedDialogData: OrderChangeResolver,
    private val getOrderChangedByTimeoutDialogData: LatestApprovalTimeoutFinder
) : GetOrderEditDialogDataUseCase {

    /**
     * The first non-null result wins and null means no dialog, so reordering this chain changes
     * which dialog shows when several apply.
     */
    override suspend fun invoke(eventsData: List<MellaRaEventsData>): MellaRaState? =
        getOrderNeedChangesDialogData.getNeedChangesDialogData(eventsData)
            ?: getOrderCancelledDialogData.findEarliestCancelledEvent(eventsData)
            ?: getOrderChangedDialogData.resolveEarliest(eventsData, LevelType.PATCH_ITEMS)
            ?: getOrderChangedDialogData.resolveEarliest(eventsData, LevelType.DELETE_ITEMS)
            ?: getOrderChangedByTimeoutDialogData.findLatestApprovalTimeoutPatch(eventsData)
}
