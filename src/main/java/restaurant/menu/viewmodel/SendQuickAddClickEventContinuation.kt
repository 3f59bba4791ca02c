/*
 * Reports a quick-add click on a menu item to the config provider's add-item click tracking. It
 * keeps the item's own quantity with a new empty group map, computes a price from the complements,
 * and sends that price with restaurant, search and category context, club and promotion flags, and
 * the dish's price fields.
 */
package restaurant.menu.viewmodel

import br.com.miretec.database.model.MenuItemModel
import br.com.miretec.database.model.RestaurantModel
import cart.ItemQuantity
import cart.toPriceConfig
import price.PriceCalculator
import app.restaurant.menu2.AddItemResult
import app.restaurant.menu2.ItemAccessPoint
import app.restaurant.menu2.ItemEntryMode
import app.restaurant.menu2.NavigationOrigin
import java.math.BigDecimal
import java.util.HashMap

internal fun RestaurantMenuViewModel.sendQuickAddClickEvent(
    menuItem: MenuItemModel,
    restaurantModel: RestaurantModel,
    addItemResult: AddItemResult,
) {
    // A new empty HashMap is created on each call, so no group quantities carry over from earlier
    // items.
    val itemQuantity = ItemQuantity(menuItem.quantity, HashMap())
    // An item without complements reports zero. An item with complements uses the calculator's
    // result, and a null result also falls back to zero.
    val finalPriceConsiderOnlyMulti = when {
        menuItem.menuItemComplements != null -> {
            PriceCalculator.calculatePrice(
                menuItem = menuItem,
                config = restaurantModel.restaurantEntity.toPriceConfig(),
                quantitiesMappedByGroupId = itemQuantity.quantitiesMappedByGroupId
            ) ?: BigDecimal.valueOf(0)
        }

        else -> BigDecimal.valueOf(0)
    }
    // clubEligibility splits promotional items: true marks a club item, false a promotion item,
    // and null marks neither. A null openedFromCart counts as false. optionalLogoUrlCount is null
    // when there are no complements; for example, complements with one and two non-blank option
    // logos give 3.
    configProvider.clickAddItemFromEntity(
        restaurant = restaurantModel.restaurantEntity,
        searchTerm = searchTerm,
        categoryId = selectedCategory?.id,
        categoryName = selectedCategory?.name,
        categoryCode = null,
        itemQuantity = itemQuantity,
        navigationOrigin = NavigationOrigin.RESTAURANT_MENU,
        bagOrigin = menuState,
        addItemResult = addItemResult,
        openedFromCart = openedFromCart == true,
        isClubItem = clubEligibility == true && menuItem.menuItemEntity.isPromotion,
        isPromotionItem = clubEligibility == false && menuItem.menuItemEntity.isPromotion,
        accessPoint = ItemAccessPoint.MENU,
        hasLogoUrl = !menuItem.menuItemEntity.dishLogoUrl.isNullOrEmpty(),
        isFromSuggestion = false,
        itemEntryMode = ItemEntryMode.QUICK_ADD.value,
        itemCode = menuItem.menuItemEntity.code,
        menuItemComplements = menuItem.menuItemComplements,
        dishDescription = menuItem.menuItemEntity.description,
        dishDetails = menuItem.menuItemEntity.details,
        dishOriginalPrice = menuItem.menuItemEntity.unitOriginalPrice,
        dishPrice = menuItem.menuItemEntity.unitPrice,
        dishPriceMin = menuItem.menuItemEntity.unitMinPrice,
        promotionPrice = menuItem.menuItemEntity.unitPromotionalPrice,
        menuItemId = menuItem.menuItemEntity.menuItemId,
        finalPriceConsiderOnlyMulti = finalPriceConsiderOnlyMulti,
        expressEnabled = expressEnabled,
        // number of complement options that have a non-blank logo
        optionalLogoUrlCount = menuItem.menuItemComplements?.sumOf { complement ->
            complement.menuItemComplementOptions.filter { option ->
                option.logoUrl?.isNotBlank() == true
            }.size
        }
    )
}
