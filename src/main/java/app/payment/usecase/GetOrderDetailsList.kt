package app.payment.usecase

import app.payment.model.RemoveCardOrderModel
import br.com.miretec.order.delivery.commons.domain.error.DeliveryFeatureOrigin

/**
 * Retrieves the details of an order and maps them to [RemoveCardOrderModel]
 *
 * @return a List<[RemoveCardOrderModel]> with the mapped order, or an empty list if the order details could not be fetched
 * @param orderId: Order Identification
 * @param  featureOrigin: originator feature information
 */
fun interface GetOrderDetailsList{
    /**
     * Returns at most one element, because a single order is fetched and mapped.
     */
    suspend operator fun invoke(orderId: String, featureOrigin: DeliveryFeatureOrigin) : List<RemoveCardOrderModel>
}
