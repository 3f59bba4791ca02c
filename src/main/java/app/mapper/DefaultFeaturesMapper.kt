package app.mapper

import app.merchant.cart.MerchantFeatures

/**
 * Reads a merchant's features from the names the server lists, as the restaurant mapper reads the
 * same response (SCHEDULING, TRACKING, TRACEABLE, OWN_DELIVERY, MULTI_SELLING_OPTIONS_ITEMS). The
 * list names no takeout: as for a merchant not saved yet, takeout stays off. A null list names none.
 */
class DefaultFeaturesMapper : FeaturesMapper {

    override fun mapFeatures(from: List<String>?): MerchantFeatures {
        val features = from.orEmpty()
        // By position: scheduling, tracking, own traceable delivery, takeout, own delivery.
        return MerchantFeatures(
            "SCHEDULING" in features,
            "TRACKING" in features,
            "TRACEABLE" in features,
            false,
            "OWN_DELIVERY" in features,
            hasMultiSellingOptionsItems = "MULTI_SELLING_OPTIONS_ITEMS" in features
        )
    }
}
