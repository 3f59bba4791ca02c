/*
 * Contract for suspending conversion of a merchant model into a menu analytics event.
 */
package groceries.deliverymethods

import merchant.menu.header.MerchantMenuAnalytics as MerchantMenuAnalyticsEvent
import merchant.model.MerchantModel

interface GroceriesDeliveryMethodsFactory {
    suspend fun mapFrom(merchantModel: MerchantModel): MerchantMenuAnalyticsEvent
}
