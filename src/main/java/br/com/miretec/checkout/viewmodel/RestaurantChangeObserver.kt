/*
 * Observer that resets payment selection when the view model's order belongs to a different
 * restaurant than the mediator's, then copies that order into the mediator. Its argument is
 * ignored.
 */
package br.com.miretec.checkout.viewmodel

import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.Observer
import br.com.miretec.database.model.OrderModel

internal class RestaurantChangeObserver(
    private val mediator: MediatorLiveData<OrderModel>,
    private val viewModel: CheckoutViewModel
) : Observer<OrderModel> {
    override fun onChanged(t: OrderModel?) {

        val viewModelRestaurant = viewModel.order.value?.restaurantEntity?.id
        val mediatorRestaurant = mediator.value?.restaurantEntity?.id
        if (viewModelRestaurant != mediatorRestaurant) {
            // Both selections are cleared before the new order is emitted.
            viewModel.selectedPayment.value = null
            viewModel.preSelectedPayment.value = null
            mediator.value = viewModel.order.value
        }
    }
}
