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
        // Null optional fields get defaults: favorite becomes false, slug becomes empty and a
        // missing logo becomes an image with an empty merchant fallback.
        return MerchantProfileModel(
            id = merchantProfileData.id,
            name = merchantProfileData.name,
            description = merchantProfileData.description,
            merchantProfileHeader = MerchantProfileHeaderModel(
                isFavorite = merchantProfileData.favorite.orFalse(),
                slug = merchantProfileData.slug ?: "",
            ),
            logoUrl = merchantProfileData.logoUrl ?: ImageUrl(
                models = null,
                fallback = ImageUrlType.RestaurantUrl(merchant = ""),
                null
            ),
            isSuperMerchant = merchantProfileData.aboutInfoData.isSuperRestaurant,
            isNatureFriendly = merchantProfileData.aboutInfoData.isNatureFriendly() || merchantProfileData.aboutInfoData.isEcoFriendly(),
            distance = merchantProfileData.distance,
            priceRange = merchantProfileData.priceRange,
            category = merchantProfileData.category,
            evaluation = merchantProfileData.evaluation,
            evaluationCount = merchantProfileData.evaluationCount,
            isPrestige = merchantProfileData.aboutInfoData.isGourmet,
            isNewMerchant = merchantProfileData.aboutInfoData.isNewMerchant
        )
    }
}
