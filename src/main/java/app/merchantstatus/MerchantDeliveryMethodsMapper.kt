/*
 * Turns a MerchantModel into a MerchantMenuAnalytics result inside a coroutine.
 */
package app.merchantstatus

import merchant.menu.header.MerchantMenuAnalytics
import merchant.model.MerchantModel

interface MerchantDeliveryMethodsMapper {
    suspend fun map(merchantModel: MerchantModel): MerchantMenuAnalytics
}
