/*
 * Picks which screen to open for an order UUID by loading its detail with the DEEP_LINK_STATUS
 * origin.
 */
package br.com.miretec.order.details.domain.usecase

import br.com.miretec.order.delivery.commons.domain.error.DeliveryFeatureOrigin
import br.com.miretec.order.delivery.commons.domain.model.isOnGoingOrder
import app.result2.Result2

class GetNextOrderPage(
    private val getOrderDetail: GetOrderDetailUseCase
) : GetNextOrderPageUseCase {
    /**
     * An ongoing order goes to Waiting and any other loaded order to OrderDetails; a failed load,
     * or a null detail, falls back to OrderList.
     */
    override suspend fun invoke(orderUuid: String): GetNextOrderPageUseCase.NextPage =
        when (val result = getOrderDetail.invoke(orderUuid, DeliveryFeatureOrigin.DEEP_LINK_STATUS, false)) {
            is Result2.Success -> result.value
            is Result2.Failure -> null
        }?.let {
            if (it.isOnGoingOrder()) {
                GetNextOrderPageUseCase.NextPage.Waiting
            } else {
                GetNextOrderPageUseCase.NextPage.OrderDetails
            }
        } ?: GetNextOrderPageUseCase.NextPage.OrderList
}
