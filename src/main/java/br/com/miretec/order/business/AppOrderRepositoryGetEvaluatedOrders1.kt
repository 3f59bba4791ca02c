/*
 * Fetches the account's orders with a filter of 180 and the `evaluated` flag, then serves them
 * through `getOrdersFromDb`. When the fetch succeeds with orders, they are also saved on the disk
 * executor. When it fails, evaluation fetching is allowed again on the main thread and an error is
 * posted.
 */
package br.com.miretec.order.business

import android.arch.lifecycle.MediatorLiveData
import br.com.miretec.core.resource.Resource
import br.com.miretec.database.model.OrderModel
import br.com.miretec.webservice.response.order.OrderResponse
import br.com.miretec.webservice.service.order.OrderService

internal class AppOrderRepositoryGetEvaluatedOrders1(internal val repository: AppOrderRepository, private val evaluated: Boolean?, private val result: MediatorLiveData<Resource<List<OrderModel>>>, private val orderCriteria: OrderCriteria) : () -> Unit {
    override fun invoke() {
        val response = repository.orderService.orderList(OrderService.Filter(180, evaluated), repository.sessionRepository.getAccountSync().email)
        // Null data counts as an empty list, so it takes the success-without-orders branch.
        val responseData = response.data ?: arrayListOf()
        when {
            response.isSuccessful && responseData.isNotEmpty() -> {
                // The save is queued, not awaited, so `getOrdersFromDb` may read before the new
                // orders are stored.
                repository.appExecutors.diskIO(AppOrderRepositoryGetEvaluatedOrders1Lambda1(this, responseData))
                repository.getOrdersFromDb(result, orderCriteria, responseData)
            }

            response.isSuccessful -> {
                repository.getOrdersFromDb(result, orderCriteria, responseData)
            }

            else -> {
                repository.appExecutors.mainThread(AppOrderRepositoryGetEvaluatedOrders1Lambda2(this))
                result.postValue(Resource.error(response.message))
            }
        }
    }


}
