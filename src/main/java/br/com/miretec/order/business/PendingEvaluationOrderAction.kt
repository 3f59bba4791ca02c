/*
 * Loads one order for evaluation. A blocking order-list request is filtered to that order number.
 * On the disk executor the first returned order is saved with its restaurant. Then, on the main
 * thread, the stored order is observed from the DAO, posting success with the model or an error
 * when it reads null. The executor hops keep the write off the main thread and call addSource on
 * it.
 */
package br.com.miretec.order.business

import android.arch.lifecycle.MediatorLiveData
import br.com.miretec.core.resource.Resource
import br.com.miretec.database.model.OrderModel
import br.com.miretec.webservice.service.order.OrderService

internal class PendingEvaluationOrderAction(private val repository: AppOrderRepository,
                                            private val orderNumber: Long,
                                            private val resource: MediatorLiveData<Resource<OrderModel>>) : () -> Unit {

    override fun invoke() {
        val orderResponseResult = repository.orderService.orderList(OrderService.Filter(180, false, orderNumber = orderNumber),
                repository.sessionRepository.getAccountSync().email)
        // A failed request, or one that returns no orders, posts an error carrying the response
        // message.
        if (!orderResponseResult.isSuccessful || orderResponseResult.data.isNullOrEmpty()) {
            resource.postValue(Resource.error(orderResponseResult.message))
        } else {
            repository.appExecutors.diskIO {
                orderResponseResult.data?.firstOrNull()?.let {
                    repository.saveCompleteOrderWithRestaurant(listOf(it))

                    repository.appExecutors.mainThread {
                        // The source stays attached, so each later change to the stored order
                        // posts again, and a row that reads null posts an error.
                        resource.addSource(repository.orderDao.getOrderWithNumber(orderNumber), { orderModel ->
                            if (orderModel != null) {
                                resource.postValue(Resource.success(orderModel))
                            } else {
                                resource.postValue(Resource.error())
                            }
                        })
                    }
                }
            }
        }
    }
}
