package order.status.viewmodel

import app.common.isTrue
import order.model.OrderListItem

internal object ShowLoadingPredicate : (OrderStatusViewModel.LoadState?, List<OrderListItem>?, Boolean?) -> Boolean {
    override fun invoke(
        loadState: OrderStatusViewModel.LoadState?,
        merchants: List<OrderListItem>?,
        isLogged: Boolean?
    ): Boolean {
        // SUCCESS counts as loading here too, as long as the list is non-null, even if it is
        // empty. A null list gives false.
        return loadState in listOf(
            OrderStatusViewModel.LoadState.SUCCESS,
            OrderStatusViewModel.LoadState.LOADING
        ) && merchants != null && isLogged.isTrue()
    }
}
