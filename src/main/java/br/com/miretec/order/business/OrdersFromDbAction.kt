/*
 * Attaches the cached order query for a criteria to the result LiveData and falls back to the
 * given web response when the database has nothing. Null data with no response gives an error, and
 * a null or empty list is replaced by the mapped responses. Any other list is posted as it is.
 * This action does not remove the source, so later database changes keep posting.
 */
package br.com.miretec.order.business

import android.arch.lifecycle.MediatorLiveData
import br.com.miretec.core.resource.Resource
import br.com.miretec.database.entity.order.toOrderModel
import br.com.miretec.database.model.OrderModel
import br.com.miretec.webservice.response.order.OrderResponse

internal class OrdersFromDbAction(private val repository: AppOrderRepository,
                                  private val result: MediatorLiveData<Resource<List<OrderModel>>>,
                                  private val orderCriteria: OrderCriteria,
                                  private val responseData: List<OrderResponse>) : () -> Unit {

    override fun invoke() {
        result.addSource(repository.getOrdersFromDbLiveData(orderCriteria)) { list ->
            var ordeFromDb = list

            if (list == null && responseData.isEmpty()) {
                result.postValue(Resource.error())
            } else {
                // Example: an empty table with two responses posts two mapped models, while an
                // empty table with no responses posts an empty success, since only a null list
                // leads to the error.
                if (list == null || list.isEmpty()) {
                    ordeFromDb = responseData.map { it.toOrderModel() }
                }

                result.postValue(Resource.success(ordeFromDb))
            }
        }
    }
}
