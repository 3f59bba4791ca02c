/*
 * Reports the cancel dialog as not yet shown for an order exactly when the cancellation dialog
 * cache holds no entry under its id.
 */
package app.factory.waiting

import app.order.state.ChangeAction
import br.com.miretec.waiting.data.datasource.OrderCancellationDialogCache

class OrderCancellationDialogChecker(
    private val orderCancelDialogCache: OrderCancellationDialogCache
) : OrderCancellationDialogPolicy {

    override fun isCancelDialogNotShown(cancelCode: ChangeAction, orderId: String): Boolean =
        !orderCancelDialogCache.hasUuid(orderUuid = orderId)
}
