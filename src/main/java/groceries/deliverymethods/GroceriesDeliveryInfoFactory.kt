package groceries.deliverymethods

import merchant.delivery.DeliveryInfoProvider
import merchant.menu.header.MerchantMenuAnalytics
import merchant.model.MerchantModel

/**
 * The grocery store header's delivery-methods card, built by the delivery-info provider (closed, express or standard
 * delivery, as the quick-commerce header's delivery card).
 */
class GroceriesDeliveryInfoFactory(
    private val deliveryInfoProvider: DeliveryInfoProvider
) : GroceriesDeliveryMethodsFactory {

    override suspend fun mapFrom(merchantModel: MerchantModel): MerchantMenuAnalytics =
        MerchantMenuAnalytics.Success(deliveryInfoProvider.getDeliveryInfo(merchantModel))
}
