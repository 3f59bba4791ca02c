/*
 * True only when the load state is ERROR and the user is logged in; logged-out users never get it.
 */
package order.status.viewmodel

import app.common.isTrue

internal object ShowErrorPredicate : (OrderStatusViewModel.LoadState?, Boolean?) -> Boolean {
    override fun invoke(loadState: OrderStatusViewModel.LoadState?, isLogged: Boolean?): Boolean {
        return loadState == OrderStatusViewModel.LoadState.ERROR && isLogged.isTrue()
    }
}
