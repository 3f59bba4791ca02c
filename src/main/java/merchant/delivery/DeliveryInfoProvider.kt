/*
 * Contract that maps a MerchantModel to a LanviToMenuDeliveryMethodCardModel via a suspend call.
 */
package merchant.delivery

import app.cards.model.LanviToMenuDeliveryMethodCardModel
import merchant.model.MerchantModel

interface DeliveryInfoProvider {
    suspend fun getDeliveryInfo(merchantModel: MerchantModel): LanviToMenuDeliveryMethodCardModel
}
