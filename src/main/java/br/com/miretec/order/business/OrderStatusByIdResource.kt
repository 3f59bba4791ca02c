/*
 * Supplies the three hooks NetworkBoundResource needs to serve the status entries of one order: a
 * DAO query by order number, a blocking web request for that order's status, and a save step for a
 * successful reply. The repository provides the DAO, the web service and the session.
 */
package br.com.miretec.order.business

import android.arch.lifecycle.LiveData
import br.com.miretec.core.executors.AppExecutors
import br.com.miretec.core.resource.NetworkBoundResource
import br.com.miretec.database.entity.order.OrderStatusEntity
import br.com.miretec.webservice.response.order.OrderResponse
import br.com.miretec.webservice.response.web.WebServiceResponse

internal class OrderStatusByIdResource(
    private val repository: AppOrderRepository,
    private val orderNumber: Long,
    executors: AppExecutors
) : NetworkBoundResource<List<OrderStatusEntity>, OrderResponse>(executors) {

    override fun loadFromDb(): LiveData<List<OrderStatusEntity>> =
            repository.orderDao.getOrderStatusById(orderNumber)

    /**
     * The account e-mail is read through getAccountSync each time a request is built.
     */
    override fun doRequest(): WebServiceResponse<OrderResponse> =
            repository.orderService.orderStatus(orderNumber, repository.sessionRepository.getAccountSync().email)

    /**
     * The single response is wrapped in a one-element list so the bulk save also stores its
     * restaurant; the previously loaded data is not used.
     */
    override fun onRequestSuccess(response: OrderResponse,
                                  data: List<OrderStatusEntity>?) =
            repository.saveCompleteOrderWithRestaurant(listOf(response))
}
