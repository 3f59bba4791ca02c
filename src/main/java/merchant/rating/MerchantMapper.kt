package merchant.rating

import app.cards.model.MerchantMenuRatingCardModel
import merchant.model2.MerchantModel

/**
 * Base Interface to MerchantMenu Mapper
 */
interface MerchantMapper {
    /**
     * Always returns a card, even when the merchant has no rating data.
     */
    fun map(merchantModel: MerchantModel): MerchantMenuRatingCardModel
}
