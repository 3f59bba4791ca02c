/*
 * Listens once to an orders query and publishes to the mediator whether the just-placed order is
 * the user's first. It detaches itself after the first success or error result.
 */
package br.com.miretec.checkout.viewmodel

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import br.com.miretec.core.resource.Resource
import br.com.miretec.database.model.OrderModel

internal class FirstOrderLoadedHandler(
    private val mediator: MediatorLiveData<Boolean>,
    private val ordersSource: LiveData<Resource<out List<OrderModel>>>,
    private val viewModel: CheckoutViewModel,
    private val lastOrder: OrderModel
) : (Resource<out List<OrderModel>>?) -> Unit {

    override fun invoke(orderResource: Resource<out List<OrderModel>>?) {
        // Loading results are ignored, so only a final success or error detaches the source and
        // sets a value.
        if (orderResource?.isSuccessOrError == true) {
            mediator.removeSource(ordersSource)

            val list = orderResource.data
            var firstOrder = false

            if (list != null) {
                // The session flag uses the unfiltered list, so it is true only when no orders
                // came back at all.
                viewModel.sessionRepository.isFirstOrder = list.isEmpty()

                val filteredList = list.filter { order ->
                    order.orderEntity.o_number != lastOrder.orderEntity.o_number
                }

                // Example: the list holds only lastOrder's o_number, so the filtered list is empty
                // and the result is true. An error carrying the same data gives false.
                firstOrder = orderResource.isSuccess && filteredList.isEmpty()
            }

            // Null data leaves firstOrder false.
            mediator.value = firstOrder
        }
    }
}
