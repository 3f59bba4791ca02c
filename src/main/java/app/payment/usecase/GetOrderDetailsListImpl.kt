/*
 * Fetches the details of one order, letting the cache be used, and returns the mapped result as a
 * list holding at most one element.
 */
package app.payment.usecase

import app.payment.model.RemoveCardOrderModel
import app.result2.Result2
import br.com.miretec.order.delivery.commons.domain.error.DeliveryFeatureOrigin
import br.com.miretec.order.details.domain.usecase.GetOrderDetailUseCase
import order.detail.mapping.OrderDetailMapper

class GetOrderDetailsListImpl(
    private val getOrderDetail: GetOrderDetailUseCase,
    private val mapper: OrderDetailMapper
) : GetOrderDetailsList{

    override suspend fun invoke(orderId: String, featureOrigin: DeliveryFeatureOrigin): List<RemoveCardOrderModel> {
        return mutableListOf<RemoveCardOrderModel>().apply {
            // Only the Success branch adds to the list, so a failure yields an empty list and its
            // error value never reaches the caller. The Result2 objects built in each branch are
            // not used by the returned value.
            when(val orderDetailResult = getOrderDetail(orderId, featureOrigin = featureOrigin, avoidCache = false)){
                is Result2.Success -> Result2.Success(add(mapper.mapFrom(orderDetailResult.value)))
                is Result2.Failure -> Result2.Failure(orderDetailResult.value )
            }
        }
    }

}
