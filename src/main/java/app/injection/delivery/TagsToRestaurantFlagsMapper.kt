package app.injection.delivery

import app.merchant.cart.MerchantTypeFlags
import app.util.collections.containsItemOrFalse
import usecase.GetMerchantFlagsService

class TagsToRestaurantFlagsMapper : GetMerchantFlagsService {

    /**
     * Each flag is false unless its exact tag string is present; unknown tags are ignored.
     */
    override fun mapTagsToFlags(
        tags: List<String>
    ): MerchantTypeFlags {
        return MerchantTypeFlags(
            isSuperRestaurant = tags.containsItemOrFalse("SUPER_RESTAURANT"),
            isMarket = tags.containsItemOrFalse("MARKET"),
            isNew = tags.containsItemOrFalse("NEW"),
            isGourmet = tags.containsItemOrFalse("IFOOD_GOURMET")
        )
    }
}
