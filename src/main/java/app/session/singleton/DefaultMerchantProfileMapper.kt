/*
 * Converts merchant profile data into the service model, mostly copying fields one to one.
 * Nullable inputs get defaults here: a missing slug becomes an empty share link id, and a missing
 * logo becomes a placeholder image. The two nature-friendly flags from the about info are merged
 * into one.
 */
package app.session.singleton

import app.common.orFalse
import app.merchant.profile.MerchantProfileHeaderModel
import app.merchant.profile.MerchantProfileModel
import app.payment2.ImageUrl
import app.payment2.ImageUrlType
import merchant.profile.model.MerchantProfileData

/**
 * A class that parses a [MerchantProfileData] to a service [MerchantProfileModel]
 */
class DefaultMerchantProfileMapper : MerchantProfileMapper {
    /**
     * Transforms a [merchantProfileData] to a [MerchantProfileModel]
     */
    override fun toMerchantProfile(merchantProfileData: MerchantProfileData): MerchantProfileModel {
        // The fallback logo has a null base URL, a restaurant URL type with empty content, and a
        // null third argument. isNatureFriendly is true when either the mandatory or the optional
        // flag is set. Distance, price range, category and evaluation values pass through
        // unchanged.
        return MerchantProfileModel(
            id = merchantProfileData.id,
            name = merchantProfileData.name,
            description = merchantProfileData.description,
            header = MerchantProfileHeaderModel(
                isFavorite = merchantProfileData.isFavorite.orFalse(),
                shareLinkId = merchantProfileData.slug ?: "",
            ),
            logoUrl = merchantProfileData.logoUrl ?: ImageUrl(
                baseUrl = null,
                imageUrlType = ImageUrlType.RestaurantUrl(restaurantContent = ""),
                null
            ),
            isSuperRestaurant = merchantProfileData.aboutInfoData.isSuperRestaurant,
            isNatureFriendly = merchantProfileData.aboutInfoData.isNatureFriendlyMandatory || merchantProfileData.aboutInfoData.isNatureFriendlyOptional,
            distance = merchantProfileData.distance,
            priceRange = merchantProfileData.priceRange,
            category = merchantProfileData.category,
            evaluation = merchantProfileData.evaluation,
            evaluationCount = merchantProfileData.evaluationCount,
            isGourmet = merchantProfileData.aboutInfoData.isGourmet,
            isNewMerchant = merchantProfileData.aboutInfoData.isNewMerchant
        )
    }
}
