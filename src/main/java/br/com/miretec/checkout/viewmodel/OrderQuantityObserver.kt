/*
 * Observer that pushes the view model's current order into the order mediator when the incoming
 * order's total item quantity or restaurant id differs from what the mediator holds.
 */
package br.com.miretec.checkout.viewmodel

import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.Observer
import br.com.miretec.database.model.OrderModel

internal class OrderQuantityObserver(
    private val mediator: MediatorLiveData<OrderModel>,
    private val viewModel: CheckoutViewModel
) : Observer<OrderModel> {
    override fun onChanged(order: OrderModel?) {
        // A null order gives a null sum, which passes the non-zero check. For items of quantity 2
        // and 1 the sum is 3; if the mediator also holds 3 for the same restaurant, nothing is
        // emitted.
        val orderQuantity = order?.items?.sumBy { it.orderItemEntity.quantity }
        val liveDataQuantity = mediator.value?.items?.sumBy { it.orderItemEntity.quantity }
        val liveDataId = mediator.value?.restaurantEntity?.id
        val orderId = order?.restaurantEntity?.id

        // Re-emit only for a non-empty order whose quantity or restaurant changed
        if (orderQuantity != 0 && (orderQuantity != liveDataQuantity ||
                liveDataId != orderId)
        ) {
            // The view model's order, not the received one, is assigned.
            mediator.value = viewModel.order.value
        }
    }
}
