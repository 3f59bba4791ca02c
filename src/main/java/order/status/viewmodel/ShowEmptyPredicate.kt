/*
 * True while the list is null or empty, the load state is NONE, LOADING or null, and the user is
 * logged in; the initial NONE state with no list gives true.
 */
package order.status.viewmodel

import app.common.isTrue
import order.model.OrderListItem

internal object ShowEmptyPredicate : (OrderStatusViewModel.LoadState?, List<OrderListItem>?, Boolean?) -> Boolean {
    override fun invoke(
        loadState: OrderStatusViewModel.LoadState?,
        merchants: List<OrderListItem>?,
        isLogged: Boolean?
    ): Boolean {
        return merchants.isNullOrEmpty() &&
                (loadState !in listOf(
                    OrderStatusViewModel.LoadState.ERROR,
                    OrderStatusViewModel.LoadState.SUCCESS
                )) &&
                isLogged.isTrue()
    }
}
