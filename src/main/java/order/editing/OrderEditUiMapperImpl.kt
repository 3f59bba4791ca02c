/*
 * Maps each order-editing state to a dialog model carrying order id, short id, image, text
 * resources, button and dialog type, and patch id. Four of the five states pass their event's
 * patchId; for the cancelled state no event is read and an empty patchId is set. The injected
 * condition is checked on each mapping to choose the confirm text of the quantity and removed
 * dialogs, so its value at build time wins.
 */
package order.editing

import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import app.order.dialog.OrderDialogModel
import app.mellara.domain.Condition
import app.cart.model.MellaRaButton
import app.cart.model.MellaRaDialog
import app.cart.model.MellaRaState
import app.resources8.DrawableIds
import app.resources8.ErrorMessages

class OrderEditUiMapperImpl(
    private val isAwarenessFlowEnabled: Condition
) : OrderEditUiMapper {

    /**
     * Each branch reads orderDetail from the state; every branch except OrderCancelled also reads
     * event.patchId.
     */
    override fun toUiModel(orderEditStatus: MellaRaState) = when (orderEditStatus) {
        is MellaRaState.OrderNeedChanges         -> buildNeedChangesDialog(orderEditStatus.orderDetail, orderEditStatus.event.patchId)
        is MellaRaState.OrderCancelled           -> buildCancelledDialog(orderEditStatus.orderDetail)
        is MellaRaState.OrderItemsChanged        -> buildQuantityDialog(orderEditStatus.orderDetail, orderEditStatus.event.patchId)
        is MellaRaState.OrderItemsRemoved        -> buildItemsRemovedDialog(orderEditStatus.orderDetail, orderEditStatus.event.patchId)
        is MellaRaState.OrderItemsChangedByTimeout -> buildTimeoutDialog(orderEditStatus.orderDetail, orderEditStatus.event.patchId)
    }

    /**
     * Timeout, removed and quantity dialogs share the items-changed image and a dismiss action;
     * they differ in title, message, confirm text and dialog type.
     */
    private fun buildTimeoutDialog(orderDetail: OrderDetail, patchId: String) =
        OrderDialogModel.OrderChangedByTimeoutDialog(
            orderUuid = orderDetail.id,
            shortId = orderDetail.shortId,
            imageRes = DrawableIds.itemsChangedImage,
            titleRes = ErrorMessages.timeoutTitle,
            messageRes = ErrorMessages.timeoutMessage,
            confirmActionRes = ErrorMessages.timeoutConfirm,
            dismissActionRes = ErrorMessages.dismissAction,
            buttonType = MellaRaButton.ORDER_EDITING_BTN_OPEN_ORDER,
            dialogType = MellaRaDialog.ORDER_ITEM_CHANGED_BY_TIMEOUT_DIALOG,
            patchId = patchId
        )

    /**
     * Confirm text comes from getConfirmMessage, so it depends on the awareness condition.
     */
    private fun buildItemsRemovedDialog(orderDetail: OrderDetail, patchId: String) =
        OrderDialogModel.OrderItemRemovedDialog(
            orderUuid = orderDetail.id,
            shortId = orderDetail.shortId,
            imageRes = DrawableIds.itemsChangedImage,
            titleRes = ErrorMessages.removedTitle,
            messageRes = ErrorMessages.removedMessage,
            confirmActionRes = getConfirmMessage(),
            dismissActionRes = ErrorMessages.dismissAction,
            buttonType = MellaRaButton.ORDER_EDITING_BTN_OPEN_ORDER,
            dialogType = MellaRaDialog.ORDER_ITEMS_REMOVED_DIALOG,
            patchId = patchId
        )

    /**
     * Confirm text comes from getTitleMessage, which differs from the removed dialog's helper only
     * in its fallback when the condition is off.
     */
    private fun buildQuantityDialog(orderDetail: OrderDetail, patchId: String) =
        OrderDialogModel.OrderItemQuantityChangedDialog(
            orderUuid = orderDetail.id,
            shortId = orderDetail.shortId,
            imageRes = DrawableIds.itemsChangedImage,
            titleRes = ErrorMessages.quantityTitle,
            messageRes = ErrorMessages.quantityMessage,
            confirmActionRes = getTitleMessage(),
            dismissActionRes = ErrorMessages.dismissAction,
            buttonType = MellaRaButton.ORDER_EDITING_BTN_OPEN_ORDER,
            dialogType = MellaRaDialog.ORDER_ITEM_QUANTITY_CHANGED_DIALOG,
            patchId = patchId
        )

    /**
     * The only builder using the dismiss button type; it sets no dismiss action and takes no patch
     * id from an event.
     */
    private fun buildCancelledDialog(orderDetail: OrderDetail) =
        OrderDialogModel.OrderCancelledDialog(
            orderUuid = orderDetail.id,
            shortId = orderDetail.shortId,
            imageRes = DrawableIds.cancelledImage,
            titleRes = ErrorMessages.cancelledTitle,
            messageRes = ErrorMessages.cancelledMessage,
            confirmActionRes = ErrorMessages.cancelledConfirm,
            buttonType = MellaRaButton.ORDER_EDITING_BTN_DISMISS,
            dialogType = MellaRaDialog.ORDER_CANCELLED_DIALOG,
            patchId = ""
        )

    /**
     * Like the cancelled dialog it sets no dismiss action, but it opens the order and keeps the
     * event's patchId.
     */
    private fun buildNeedChangesDialog(orderDetail: OrderDetail, patchId: String) =
        OrderDialogModel.OrderNeedChangesDialog(
            orderUuid = orderDetail.id,
            shortId = orderDetail.shortId,
            imageRes = DrawableIds.needChangesImage,
            titleRes = ErrorMessages.needChangesTitle,
            messageRes = ErrorMessages.needChangesMessage,
            confirmActionRes = ErrorMessages.needChangesConfirm,
            buttonType = MellaRaButton.ORDER_EDITING_BTN_OPEN_ORDER,
            dialogType = MellaRaDialog.ORDER_NEED_CHANGES_DIALOG,
            patchId = patchId
        )

    /**
     * When the condition holds both helpers give awarenessText; otherwise this one gives
     * titleDefault and getConfirmMessage gives messageDefault.
     */
    private fun getTitleMessage() =
        if (isAwarenessFlowEnabled.invoke()) ErrorMessages.awarenessText else ErrorMessages.titleDefault

    private fun getConfirmMessage() =
        if (isAwarenessFlowEnabled.invoke()) ErrorMessages.awarenessText else ErrorMessages.messageDefault
}
