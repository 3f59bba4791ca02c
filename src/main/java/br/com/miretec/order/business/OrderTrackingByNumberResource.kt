/*
 * Supplies the NetworkBoundResource hooks for one order's tracking history. It reads the tracking
 * rows for the order number from the DAO and fetches them with a blocking tracking request. On
 * success it maps each response item to a tracking entity tagged with that order number and saves
 * the batch.
 */
package br.com.miretec.order.business

import android.arch.lifecycle.LiveData
import br.com.miretec.core.executors.AppExecutors
import br.com.miretec.core.resource.NetworkBoundResource
import br.com.miretec.database.entity.order.OrderTrackingEntity
import br.com.miretec.database.entity.order.toOrderTrackingEntity
import br.com.miretec.webservice.response.order.OrderTrackingResponse
import br.com.miretec.webservice.response.web.WebServiceResponse

internal class OrderTrackingByNumberResource(
    private val repository: AppOrderRepository,
    private val orderNumber: Long,
    executors: AppExecutors
) : NetworkBoundResource<List<OrderTrackingEntity>, List<OrderTrackingResponse>>(executors) {

    override fun loadFromDb(): LiveData<List<OrderTrackingEntity>> =
            repository.orderDao.getOrderTrackingByNumber(orderNumber)

    /**
     * Unlike the status request, this call sends no account e-mail.
     */
    override fun doRequest(): WebServiceResponse<List<OrderTrackingResponse>> =
            repository.orderService.orderTracking(orderNumber)

    /**
     * orderNumber is passed to each conversion so every stored row is tied to this order; an empty
     * response saves an empty list.
     */
    override fun onRequestSuccess(response: List<OrderTrackingResponse>,
                                  data: List<OrderTrackingEntity>?) =
            repository.orderDao.saveOrderTracking(response.map { it.toOrderTrackingEntity(orderNumber) })
}
