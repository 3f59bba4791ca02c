/*
 * Suspending contract that builds the overall info card model for a merchant menu header.
 */
package app.wiring.screen2

import app.cards.model.MerchantMenuOverallInfoCardModel
import merchant.model2.MerchantModel

interface MerchantMenuOverallInfoModelMapper {
    suspend fun mapFrom(merchantModel: MerchantModel): MerchantMenuOverallInfoCardModel
}
