/*
 * Waits for the order-list request outcome, then drives the restaurant load. On the first non-null
 * result it detaches the shared success flag. On success it observes the previous orders from the
 * database and passes the first non-null list to the loader. On failure it posts an error
 * resource.
 */
package br.com.miretec.order.business

import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.Observer

import br.com.miretec.core.resource.Resource
import br.com.miretec.database.model.OrderModel
import br.com.miretec.database.model.RestaurantModel

/**
 * Observer class to load the restaurants list from the database based on the previous orders in case of a successful
 * request
 */
internal class RequestResultObserver(
        private val resource: MediatorLiveData<Resource<List<RestaurantModel>>>,
        private val parent: AppOrderRepository,
        private val completeRestaurants: CompleteRestaurantsLoader
) : Observer<Boolean> {

    override fun onChanged(isSuccess: Boolean?) {
        if (isSuccess != null) {
            // Detaching first keeps a later change of the flag from starting a second load on the
            // same mediator.
            resource.removeSource(AppOrderRepository.orderListRequestSuccess)
            if (isSuccess) {
                val orders = parent.getOrdersFromDbLiveData(orderCriteria = OrderCriteria.PREVIOUS_ORDER)
                val orderListObserver = object : Observer<List<OrderModel>> {
                    override fun onChanged(orderList: List<OrderModel>?) {
                        if (orderList != null) {
                            resource.removeSource(orders)
                            completeRestaurants(resource, orderList)
                        }
                    }
                }

                resource.addSource(orders, orderListObserver)
            } else {
                resource.postValue(Resource.error())
            }
        }
    }
}
