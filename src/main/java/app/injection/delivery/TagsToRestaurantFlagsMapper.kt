/*
 * Turns a merchant's tag strings into MerchantTypeFlags by checking for four fixed tags.
 */
package app.injection.delivery

import app.merchant.cart.MerchantTypeFlags
import app.util.collections.containsItemOrFalse
import delivery.schedule.mapping.GetMerchantFlagsService

class TagsToRestaurantFlagsMapper : GetMerchantFlagsService {

    override fun mapTags(
        tags: List<String>
    ): MerchantTypeFlags {
        // Each flag is set from its own tag through containsItemOrFalse. For example, tags
        // ["MARKET", "NEW"] set isMarket and isNewMerchant from those two entries.
        return MerchantTypeFlags(
            isSuperRestaurant = tags.containsItemOrFalse("SUPER_RESTAURANT"),
            isMarket = tags.containsItemOrFalse("MARKET"),
            isNewMerchant = tags.containsItemOrFalse("NEW"),
            isGourmet = tags.containsItemOrFalse("IFOOD_GOURMET")
        )
    }
}
