/*
 * Contract turning an order-editing state into the dialog model to display.
 */
package order.editing

import app.order.dialog.OrderDialogModel
import app.cart.model.MellaRaState

interface OrderEditUiMapper {
    fun toUiModel(orderEditStatus: MellaRaState): OrderDialogModel
}
