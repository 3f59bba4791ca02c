/*
 * Declares a suspending conversion from a merchant model to the overall info card model.
 */
package app.groceries.mapper

import app.cards.model.ValraTorOverallInfoCardModel
import merchant.model.MerchantModel

interface ValraTorOverallInfoMapper {
    suspend fun mapFrom(merchantModel: MerchantModel): ValraTorOverallInfoCardModel
}
