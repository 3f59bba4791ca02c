/*
 * Returns true when a successful load gave an empty list, or whenever the user is logged out,
 * whatever the load state or list.
 */
package order.status.viewmodel

import app.common.isFalse
import app.common.isTrue
import order.model.OrderListItem

internal object ShowContentPredicate : (OrderStatusViewModel.LoadState?, List<OrderListItem>?, Boolean?) -> Boolean {
    override fun invoke(
        loadState: OrderStatusViewModel.LoadState?,
        merchants: List<OrderListItem>?,
        isLogged: Boolean?
    ): Boolean {
        return (loadState == OrderStatusViewModel.LoadState.SUCCESS &&
                merchants?.isEmpty().isTrue()) ||
                isLogged.isFalse()
    }
}
