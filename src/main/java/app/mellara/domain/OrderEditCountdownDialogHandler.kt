/*
 * Turns an order-edit state into countdown bookkeeping in the repository. A cancellation clears
 * the order's countdown, and the dialog type is ignored for it. Every patch-related state records
 * that the given dialog was shown for that state's patch id.
 */
package app.mellara.domain

import app.cart.model.MellaRaDialog
import app.cart.model.MellaRaState
import app.cart.model.MellaRaState.OrderCancelled
import app.cart.model.MellaRaState.OrderItemsChanged
import app.cart.model.MellaRaState.OrderItemsChangedByTimeout
import app.cart.model.MellaRaState.OrderItemsRemoved
import app.cart.model.MellaRaState.OrderNeedChanges
import app.order3.MellaRaCountdownRepository

class OrderEditCountdownDialogHandler(
    private val mellaRaCountdownRepository: MellaRaCountdownRepository
) : OrderEditCountdownDialogHandlerContract {

    override fun updateCountdownDialog(
        orderEditStatus: MellaRaState,
        dialogType: MellaRaDialog
    ) {
        // This when has no else branch; a new MellaRaState subtype would need its own branch
        // here.
        when (orderEditStatus) {
            is OrderCancelled -> clearCountdown(orderEditStatus)
            is OrderItemsRemoved -> markDialogShown(orderEditStatus.event.patchId, dialogType)
            is OrderItemsChanged -> markDialogShown(orderEditStatus.event.patchId, dialogType)
            is OrderNeedChanges -> markDialogShown(orderEditStatus.event.patchId, dialogType)
            is OrderItemsChangedByTimeout -> markDialogShown(orderEditStatus.event.patchId, dialogType)
        }
    }

    /**
     * Keyed by the order detail id, unlike the other branches, which key by patch id.
     */
    private fun clearCountdown(orderEditStatus: MellaRaState) {
        mellaRaCountdownRepository.clearCountdown(orderEditStatus.orderDetail.id)
    }

    private fun markDialogShown(
        patchId: String,
        dialogType: MellaRaDialog
    ) {
        // This patch id and dialog type pair is what PatchApprovalTimeoutChecker queries through
        // wasDialogShown for the timeout dialog.
        mellaRaCountdownRepository.markDialogShown(patchId, dialogType)
    }
}
