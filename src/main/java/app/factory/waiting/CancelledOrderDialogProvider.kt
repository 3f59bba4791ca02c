/*
 * Contract that turns a cancellation change reason and its order into the cancelled-order dialog
 * event to show.
 */
package app.factory.waiting

import app.order.action.OrderDialogEvent
import app.order.state.ChangeAction
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail

interface CancelledOrderDialogProvider {
    fun createDialogAction(reason: ChangeAction, orderDetail: OrderDetail): OrderDialogEvent.ShowOrderCancelledDialog
}
