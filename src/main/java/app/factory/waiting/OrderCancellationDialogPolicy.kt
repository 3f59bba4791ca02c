/*
 * Single-method contract deciding, from a cancel action and an order id, whether the cancel dialog
 * is still unshown.
 */
package app.factory.waiting

import app.order.state.ChangeAction

fun interface OrderCancellationDialogPolicy {
    fun isCancelDialogNotShown(cancelCode: ChangeAction, orderId: String): Boolean
}
