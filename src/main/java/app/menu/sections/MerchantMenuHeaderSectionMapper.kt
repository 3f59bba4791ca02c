/*
 * Chooses which header section the merchant menu shows and hands the work to the matching builder.
 * It weighs the restaurant's market status, the isLanviTo argument and two feature flags. It then
 * routes to the LanviTo section builder, the groceries mapper, the standard header mapper, or one
 * of two MerchantRestaurantHeader fallbacks built directly from menu state.
 */
package app.menu.sections

import app.campaign4.GamifiedDiscountUiModel
import app.merchant.cart.MerchantMenuState
import merchant.items.MerchantBanner
import merchant.items.MerchantSection
import merchant.items.MerchantShoppingList
import pe1.MerchantMenuFeatureFlags

internal class MerchantMenuHeaderSectionMapper(
    private val merchantMenuFeatureFlagService: MerchantMenuFeatureFlags,
    private val merchantMenuToMerchantHeaderSectionMapper: MerchantHeaderSectionMapping,
    private val merchantMenuToGroceriesHeaderSectionMapper: GroceriesHeaderSectionMapping,
    private val merchantMenuToLanviToHeaderSectionMapper: MenuSectionsBuilder
) : MerchantMenuHeaderSectionMapping {

    override suspend fun mapFrom(
        menuContent: MerchantMenuState,
        gamifiedDiscountUiModel: Pair<Boolean, GamifiedDiscountUiModel>?,
        merchantBanner: MerchantBanner?,
        merchantShoppingList: MerchantShoppingList?,
        isLanviTo: Boolean
    ): MerchantSection {
        val restaurant = menuContent.restaurantModel.restaurantEntity
        // The groceries path needs a market plus both the groceries-header-v1 flag and the
        // new-header flag. Because && short-circuits, the flag service is not queried here for
        // non-markets.
        val isGroceriesFeatureFlagEnabled = restaurant.isMarket() &&
            merchantMenuFeatureFlagService.isGroceriesHeaderV1Enabled() &&
            merchantMenuFeatureFlagService.isNewMerchantHeaderEnabled()

        // Branches are tested top to bottom, so order matters: a LanviTo market goes to the
        // LanviTo builder even with both flags on. For example, a market with isLanviTo false and
        // both flags on gets the groceries header, while turning off the groceries flag gives the
        // market fallback.
        return when {
            isLanviTo && restaurant.isMarket() -> {
                merchantMenuToLanviToHeaderSectionMapper.buildSections(
                    menuContent
                )
            }
            isGroceriesFeatureFlagEnabled -> {
                merchantMenuToGroceriesHeaderSectionMapper.mapFrom(
                    menuContent = menuContent,
                    gamifiedDiscountUiModel = gamifiedDiscountUiModel,
                    merchantShoppingList = merchantShoppingList
                )
            }
            // Markets that missed the groceries path get the fallback header with viewType 9 and
            // no payment methods description.
            restaurant.isMarket() && !isGroceriesFeatureFlagEnabled -> {
                createHeaderSection(menuContent)
            }
            // Only non-market restaurants reach this branch, where the new-header flag alone
            // selects the standard header mapper.
            merchantMenuFeatureFlagService.isNewMerchantHeaderEnabled() -> {
                merchantMenuToMerchantHeaderSectionMapper.mapFrom(
                    menuContent = menuContent,
                    gamifiedDiscountUiModel = gamifiedDiscountUiModel,
                    merchantBanner = merchantBanner,
                    isLanviTo = isLanviTo
                )
            }
            else -> {
                createHeaderSectionWithMenuState(menuContent)
            }
        }
    }

    /**
     * Market fallback: viewType 9, payment description forced to null and natureFriendly not
     * passed.
     */
    private fun createHeaderSection(menuContent: MerchantMenuState) =
        MerchantSection.MerchantRestaurantHeader(
            restaurantModel = menuContent.restaurantModel,
            deliveryMethodViewData = menuContent.selectedDeliveryMethod,
            hasLoadedContent = menuContent.isLoaded,
            viewType = 9,
            paymentMethodsDescription = null
        )

    /**
     * Non-market fallback when the new header is off: viewType 0, with the payment methods
     * description and nature-friendly value taken from menu state.
     */
    private fun createHeaderSectionWithMenuState(menuContent: MerchantMenuState) =
        MerchantSection.MerchantRestaurantHeader(
            restaurantModel = menuContent.restaurantModel,
            deliveryMethodViewData = menuContent.selectedDeliveryMethod,
            hasLoadedContent = menuContent.isLoaded,
            viewType = 0,
            paymentMethodsDescription = menuContent.paymentMethodsDescription,
            natureFriendly = menuContent.natureFriendly
        )
}
