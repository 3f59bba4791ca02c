package order.status.viewmodel

import app.common.isTrue
import order.model.OrderListItem

internal object ShowLoadingPredicate : (OrderStatusViewModel.LoadState?, List<OrderListItem>?, Boolean?) -> Boolean {
    override fun invoke(
        loadState: OrderStatusViewModel.LoadState?,
        merchants: List<OrderListItem>?,
        isLogged: Boolean?
    ): Boolean {
        // A loaded list stays shown while the next page loads, and after SUCCESS even if it is
        // empty. A null list gives false.
        return loadState in listOf(
            OrderStatusViewModel.LoadState.SUCCESS,
            OrderStatusViewModel.LoadState.LOADING
        ) && merchants != null && isLogged.isTrue()
    }
}
