package app.campaign.source

import app.cards.model.MerchantMenuMinimumOrderCardModel
import merchant.model2.MerchantModel

/**
 * Builds the minimum-order card for a merchant.
 */
interface OutOfAreaCardFactory {
    suspend fun createCard(merchantModel: MerchantModel): MerchantMenuMinimumOrderCardModel
}
