/*
 * Loads order details for an order id with the PAYMENT_REMOVE_CARD origin and stores the result in
 * the view state's orders.
 */
package app.factories2

import androidx.lifecycle.viewModelScope
import br.com.miretec.order.delivery.commons.domain.error.DeliveryFeatureOrigin
import app.payment.usecase.GetOrderDetailsList
import kotlinx.coroutines.launch
import payment.presentation.ItemsViewModel
import payment.presentation.OrderAction
import validation.BaseViewModel

class RemoveCardViewModel(
    override val viewState: ItemsViewModel,
    private val getRemoveCardOrder: GetOrderDetailsList
) : BaseViewModel<ItemsViewModel, OrderAction>() {

    private fun fetchOrder(orderId: String?) {
        // A null id does nothing: no request is made and orders keeps its previous value.
        orderId?.let {
            viewModelScope.launch {
                viewState.orders.value = getRemoveCardOrder(orderId, DeliveryFeatureOrigin.PAYMENT_REMOVE_CARD)
            }
        }
    }

    override fun dispatchViewAction(viewAction: OrderAction) {
        when (viewAction) {
            is OrderAction.GetOrder -> fetchOrder(viewAction.orderId)
        }
    }
}
