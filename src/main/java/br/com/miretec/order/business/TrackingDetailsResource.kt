/*
 * Supplies delivery-tracking details for one order uuid through NetworkBoundResource, with the
 * order DAO as the local source and the order tracking endpoint as the remote one. Whether the
 * network is used depends only on the constructor flag, never on what is cached.
 */
package br.com.miretec.order.business

import android.arch.lifecycle.LiveData

import br.com.miretec.core.executors.AppExecutors
import br.com.miretec.core.resource.NetworkBoundResource
import br.com.miretec.database.entity.order.OrderDeliveryDetails
import br.com.miretec.database.entity.order.toOrderTrackDetailsEntity
import br.com.miretec.webservice.response.order.OrderTrackDetailsResponse
import br.com.miretec.webservice.response.web.WebServiceResponse

internal class TrackingDetailsResource constructor(
    private val repository: AppOrderRepository,
    private val orderUuid: String,
    private val fetchFromNetwork: Boolean,
    executors: AppExecutors
) : NetworkBoundResource<OrderDeliveryDetails, OrderTrackDetailsResponse>(executors) {

    override fun loadFromDb(): LiveData<OrderDeliveryDetails> =
        repository.orderDao.getDeliveryDetailsByOrderUuid(orderUuid)

    override fun doRequest(): WebServiceResponse<OrderTrackDetailsResponse> =
        repository.orderService.getOrderTrackDetails(orderUuid)

    /**
     * The cached value is ignored here, so a false flag serves only stored data, even when nothing
     * is stored yet.
     */
    override fun shouldFetchFromNetwork(data: OrderDeliveryDetails?): Boolean =
        fetchFromNetwork

    override fun onRequestSuccess(response: OrderTrackDetailsResponse, data: OrderDeliveryDetails?) {
        // Old rows for the order are deleted before the converted response is saved, so a refresh
        // replaces the stored details instead of adding to them.
        repository.orderDao.deleteDeliveryDetailsByOrderUuid(orderUuid)
        repository.orderDao.saveOrderTrackingDetails(response.toOrderTrackDetailsEntity(orderUuid))
    }
}
