/*
 * Reacts to the shared flag that reports whether the order-list request succeeded. It detaches
 * from that flag and posts an error on false. On true it observes previous orders from the
 * database. When the first non-null list arrives it detaches again and either hands the mediator
 * to getOrdersWithEvaluation, if any order belongs to the given restaurant, or posts an empty
 * success.
 */
package br.com.miretec.order.business

import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.Observer
import br.com.miretec.core.resource.Resource
import br.com.miretec.database.model.OrderModel

internal class PreviousOrdersRequestObserver(private val resource: MediatorLiveData<Resource<List<OrderModel>>>,
                                             private val repository: AppOrderRepository,
                                             private val restaurantUuid: String,
                                             private val getOrdersWithEvaluation: (MediatorLiveData<Resource<List<OrderModel>>>) -> Unit)
    : Observer<Boolean> {

    override fun onChanged(orderListRequestSuccess: Boolean?) {
        // A null flag is ignored, so the observer stays attached until a real value arrives.
        orderListRequestSuccess?.let { sucess ->
            resource.removeSource(AppOrderRepository.orderListRequestSuccess)

            if (sucess) {
                val previousOrderListLiveData = repository.getOrdersFromDbLiveData(OrderCriteria.PREVIOUS_ORDER)

                resource.addSource(previousOrderListLiveData, { previousOrderList ->
                    if (previousOrderList != null) {
                        resource.removeSource(previousOrderListLiveData)

                        if (previousOrderList.any { it.restaurantEntity.uuid == restaurantUuid }) {
                            // Handing over the mediator lets the callback attach its own sources
                            // and post the final result.
                            getOrdersWithEvaluation(resource)
                        } else {
                            resource.postValue(Resource.success(emptyList()))
                        }
                    }
                })
            } else {
                resource.postValue(Resource.error())
            }
        }
    }
}
