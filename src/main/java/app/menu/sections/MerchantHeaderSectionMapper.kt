/*
 * Builds the standard merchant header section from six injected mappers in a fixed order:
 * description view, delivery method, rating, minimum price, gamified discount and banner. Every
 * row is derived from the same menu state or the optional inputs. listOfNotNull removes any row
 * that is absent, such as the delivery row when no method is selected or a rating the rating
 * mapper declines to show.
 */
package app.menu.sections

import app.campaign4.GamifiedDiscountUiModel
import app.merchant.cart.MerchantMenuState
import merchant.items.MerchantBanner
import merchant.items.MerchantSection

internal class MerchantHeaderSectionMapper(
    private val restaurantModelToMerchantMenuRatingItemMapper: RatingItemMapping,
    private val restaurantModelToMerchantMenuDescriptionItemMapper: RestaurantViewMapper,
    private val restaurantModelToMerchantMinimumPriceItemMapper: MinimumPriceItemMapping,
    private val deliveryMethodViewDataToDeliveryMethodItemMapper: DeliveryMethodMapper,
    private val pairGamifiedDiscountUiModelToMerchantGamifiedDiscountItemMapper: GamifiedDiscountMapper,
    private val merchantBannerToMerchantBannerCardItemMapper: MerchantBannerItemMapping
) : MerchantHeaderSectionMapping {
    override fun mapFrom(
        menuContent: MerchantMenuState,
        gamifiedDiscountUiModel: Pair<Boolean, GamifiedDiscountUiModel>?,
        merchantBanner: MerchantBanner?,
        isLanviTo: Boolean
    ): MerchantSection =
        MerchantSection.MerchantHeader(
            listOfNotNull(
                restaurantModelToMerchantMenuDescriptionItemMapper.createRestaurantView(
                    menuContent.restaurantModel,
                    menuContent.natureFriendly,
                    menuContent.isLoaded,
                    isLanviTo
                ),
                menuContent.selectedDeliveryMethod?.let(deliveryMethodViewDataToDeliveryMethodItemMapper::mapDeliveryMethod),
                restaurantModelToMerchantMenuRatingItemMapper.map(menuContent.restaurantModel, menuContent.isLoaded),
                restaurantModelToMerchantMinimumPriceItemMapper.map(menuContent.restaurantModel, menuContent.isLoaded),
                pairGamifiedDiscountUiModelToMerchantGamifiedDiscountItemMapper.mapGamifiedDiscount(gamifiedDiscountUiModel),
                merchantBannerToMerchantBannerCardItemMapper.map(merchantBanner)
            )
        )
}
