/*
 * Contract that maps a MerchantModel to a LanviToOverallInfoCardModel through a suspend call.
 */
package merchant.delivery

import app.cards.model.LanviToOverallInfoCardModel
import merchant.model.MerchantModel

interface PriceInfoProvider {
    suspend fun getPriceInfo(merchantModel: MerchantModel): LanviToOverallInfoCardModel
}
