/*
 * Reacts to an address selection by chaining LiveData sources on the order mediator through
 * removeAndAddSource. The address callback registers viewModel.order, each order emission
 * registers orderSchedulingDate, and each date emission registers viewCheckout. Only the innermost
 * callback acts, using the address, order and date captured from the outer levels, and it posts
 * either a schedulable or a non-schedulable delivery action. The mediator's own value is never set
 * here; the mediator only hosts the sources.
 */
package br.com.miretec.checkout.viewmodel

import android.arch.lifecycle.MediatorLiveData
import br.com.miretec.core.model.OrderSchedulingDate
import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.database.model.OrderModel
import br.com.miretec.toolkit.removeAndAddSource
import java.util.TimeZone

internal class AddressSelectionHandler(
    private val mediator: MediatorLiveData<OrderModel>,
    private val viewModel: CheckoutViewModel
) : Function1<AddressEntity?, Unit> {
    override fun invoke(address: AddressEntity?) {
        mediator.removeAndAddSource(viewModel.order, object : Function1<OrderModel?, Unit> {
            override fun invoke(order: OrderModel?) {
                mediator.removeAndAddSource(viewModel.orderSchedulingDate, object : Function1<OrderSchedulingDate?, Unit> {
                    override fun invoke(date: OrderSchedulingDate?) {
                        mediator.removeAndAddSource(viewModel.viewCheckout, object : Function1<Int?, Unit> {
                            override fun invoke(viewCheckout: Int?) {
                                // While action already holds FinishCheckout, no delivery action is
                                // posted.
                                if (viewModel.action.value !is CheckoutViewModel.Action.FinishCheckout) {
                                    if (viewModel.restaurantBusiness.checkLocaleSchedulability(address)) {
                                        // The restaurant's time zone falls back to the device
                                        // default when the order, restaurant or localization is
                                        // null. isClosed counts as false unless it is exactly
                                        // true.
                                        viewModel.action.postValue(
                                            CheckoutViewModel.Action.ShowSchedulableDelivery(
                                                date,
                                                order?.restaurantEntity?.localization?.timeZone ?: TimeZone.getDefault(),
                                                order?.restaurantEntity?.isClosed == true
                                            )
                                        )
                                    } else {
                                        viewModel.action.postValue(CheckoutViewModel.Action.ShowNoSchedulableDelivery)
                                    }
                                }
                            }
                        })
                    }
                })
            }
        })
    }
}
