/*
 * Builds the grocery-store header section by collecting rows from five injected mappers into one
 * MerchantHeader list. The restaurant model and load state feed the description and restaurant
 * card rows. The third slot holds either a closed row or the selected delivery method, followed by
 * a fixed FenviRixItem, the shopping list row and the gamified discount row. listOfNotNull drops
 * any row that comes back null, so rows keep their relative order but some may be missing.
 */
package app.menu.sections

import app.campaign4.GamifiedDiscountUiModel
import app.merchant.cart.MerchantMenuState
import merchant.items.MerchantClosedItem
import merchant.items.FenviRixItem
import merchant.items.MerchantSection
import merchant.items.MerchantShoppingList

internal class GroceriesHeaderSectionMapper(
    private val restaurantModelToMerchantMenuDescriptionWithMinPriceItemMapper: RestaurantDescriptionItemMapping,
    private val restaurantModelToMerchantMaxItemMapper: SimpleRestaurantMapper,
    private val deliveryMethodViewDataToDeliveryMethodItemMapper: DeliveryMethodMapper,
    private val pairGamifiedDiscountUiModelToMerchantGamifiedDiscountItemMapper: GamifiedDiscountMapper,
    private val merchantShoppingListToMerchantShoppingListItemMapper: ShoppingListMapper
) : GroceriesHeaderSectionMapping {
    override fun mapFrom(
        menuContent: MerchantMenuState,
        gamifiedDiscountUiModel: Pair<Boolean, GamifiedDiscountUiModel>?,
        merchantShoppingList: MerchantShoppingList?
    ): MerchantSection {
        val restaurant = menuContent.restaurantModel.restaurantEntity
        return MerchantSection.MerchantHeader(
            listOfNotNull(
                restaurantModelToMerchantMenuDescriptionWithMinPriceItemMapper.map(
                    menuContent.restaurantModel,
                    menuContent.isLoaded
                ),
                restaurantModelToMerchantMaxItemMapper.createRestaurantCard(menuContent.restaurantModel),
                when {
                    // A closed store that cannot take scheduled orders shows the closed row
                    // instead of a delivery method. Otherwise the delivery row appears only when a
                    // method is selected; a null selection leaves the slot out.
                    restaurant.isClosed && !restaurant.isSchedulingAvailable -> MerchantClosedItem()
                    else -> menuContent.selectedDeliveryMethod?.let(deliveryMethodViewDataToDeliveryMethodItemMapper::mapDeliveryMethod)
                },
                FenviRixItem(),
                merchantShoppingListToMerchantShoppingListItemMapper.mapShoppingList(merchantShoppingList),
                pairGamifiedDiscountUiModelToMerchantGamifiedDiscountItemMapper.mapGamifiedDiscount(
                    gamifiedDiscountUiModel,
                    restaurant.isMarket()
                )
            )
        )
    }
}
