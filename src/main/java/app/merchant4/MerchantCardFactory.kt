/*
 * Contract for turning a merchant model into a recent-merchant menu card.
 */
package app.merchant4

import app.cards.model.MerchantMenuRecentWithoutRatingCardModel
import merchant.model2.MerchantModel

interface MerchantCardFactory {
    fun createCard(merchantModel: MerchantModel): MerchantMenuRecentWithoutRatingCardModel
}
