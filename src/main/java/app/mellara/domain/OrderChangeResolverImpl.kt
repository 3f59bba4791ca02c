/*
 * Finds the earliest order change whose dialog the user has not yet seen. Each order's events are
 * narrowed to committed patches, then to informative, merchant-approved ones at the requested
 * level, and then to those the countdown repository has not recorded as shown. The remaining
 * patches are paired with their order detail, wrapped as a state, and compared by event date.
 */
package app.mellara.domain

import app.cart.model.MellaRaDialog
import app.cart.model.MellaRaEventsData
import app.cart.model.MellaRaState
import app.order3.MellaRaCountdownRepository
import br.com.miretec.order.delivery.commons.domain.model.LevelType
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.PatchCommitted

class OrderChangeResolverImpl(
    private val mellaRaCountdownRepository: MellaRaCountdownRepository
) : OrderChangeResolver {

    override fun resolveEarliest(eventsData: List<MellaRaEventsData>, changeLevel: LevelType): MellaRaState? {
        // minByOrNull returns null when no patch survives; when two dates are equal, the first one
        // encountered wins.
        return eventsData.asSequence()
            .flatMap { data ->
                data.events
                    .asSequence()
                    .filter(PatchCommittedFilter)
                    .map { it as PatchCommitted }
                    .filter(InformativeNotificationFilter)
                    .filter(ChangeLevelFilter(changeLevel))
                    .filter(MerchantApprovalFilter)
                    // skip patches whose dialog was already shown
                    .filterNot { mellaRaCountdownRepository.wasDialogShown(it.patchId, changeLevel.toDialogType()) }
                    .map { data.orderDetail to it }

            }
            .map { (orderDetail, event) -> createChangeEvent(orderDetail, event) }
            .minByOrNull { it.event.date }
    }

    /**
     * Any level other than DELETE_ITEMS maps to the quantity-changed dialog, the same split
     * createChangeEvent uses, so the shown-check matches the state produced.
     */
    private fun LevelType.toDialogType(): MellaRaDialog {
        return when (this) {
            LevelType.DELETE_ITEMS -> MellaRaDialog.ORDER_ITEMS_REMOVED_DIALOG
            else -> MellaRaDialog.ORDER_ITEM_QUANTITY_CHANGED_DIALOG
        }
    }

    private fun createChangeEvent(orderDetail: OrderDetail, event: PatchCommitted): MellaRaState =
        when (event.changeLevelType) {
            LevelType.DELETE_ITEMS -> MellaRaState.OrderItemsRemoved(orderDetail, event)
            else -> MellaRaState.OrderItemsChanged(orderDetail, event)
        }
}
