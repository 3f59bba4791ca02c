/*
 * Watches a LiveData of order lists until it settles on success or error. Then it detaches from it
 * and posts to the mediator either the orders whose restaurant uuid matches the given one or an
 * error. Intermediate states such as loading are ignored, so this source yields at most one
 * result.
 */
package br.com.miretec.order.business

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.Observer
import br.com.miretec.core.resource.Resource
import br.com.miretec.database.model.OrderModel

internal class PreviousOrdersEvaluationObserver(private val source: LiveData<Resource<List<OrderModel>>>,
                                                private val restaurantUuid: String,
                                                private val resource: MediatorLiveData<Resource<List<OrderModel>>>)
    : Observer<Resource<List<OrderModel>>> {

    override fun onChanged(resourceUpdated: Resource<List<OrderModel>>?) {
        resourceUpdated?.let {
            if (it.isSuccessOrError()) {
                // Detaching before posting stops further emissions of the source from being
                // handled.
                resource.removeSource(source)

                if (it.isSuccess && it.data != null) {
                    // A success where no order matches the restaurant posts an empty list, not an
                    // error.
                    val listOrders = mutableListOf<OrderModel>()
                    it.data.forEach { orderModel ->
                        if (orderModel.restaurantEntity.uuid == restaurantUuid) {
                            listOrders.add(orderModel)
                        }
                    }

                    resource.postValue(Resource.success(listOrders))
                } else {
                    // Reached for an error, or for a success whose data is null.
                    resource.postValue(Resource.error())
                }
            }
        }
    }
}
