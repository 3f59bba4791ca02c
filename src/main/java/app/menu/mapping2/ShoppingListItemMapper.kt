/*
 * Builds a search result with a single items section from merchant search results, marked against
 * a shopping list instead of the cart. Each search item is paired with the first shopping-list
 * entry whose itemUuid equals the item's menuItemId. That entry supplies the quantity and the
 * added flag. Items that still need choices are then removed before the section is added.
 */
package app.menu.mapping2

import app.campaign4.PromoItemDiscountTags
import app.groceries.model.ShoppingListDetailsItemsModel
import app.merchant.cart.MerchantItemSearchModel
import groceries.search.GroceriesItemSearchUiModel
import groceries.search.GroceriesItemsUiModel
import groceries.search.GroceriesSearchResult
import groceries.search.GroceriesShoppingListMapper
import groceries.search.GroceriesUiModel
import util.numeric.toIntOrZero

class ShoppingListItemMapper : GroceriesShoppingListMapper {

    private fun buildItems(
        from: List<MerchantItemSearchModel>,
        isFromLocalResource: Boolean,
        promoItemDiscountTags: List<PromoItemDiscountTags>,
        shoppingListItems: List<ShoppingListDetailsItemsModel>?
    ): List<GroceriesUiModel> {
        return mutableListOf<GroceriesUiModel>().apply {
            val items = from.map { searchItem ->
                val shoppingListItem = shoppingListItems?.find { checkoutItem ->
                    checkoutItem.itemUuid == searchItem.menuItemId
                }

                // The quantity comes only from the matched shopping-list entry, passed through
                // toIntOrZero. No quantities are summed across entries.
                val quantity = shoppingListItem?.quantity.toIntOrZero()

                // Unlike the cart-based search mapper, observation comes from the search item
                // itself, and neither selectedUnity nor scale prices are set. needChoices uses the
                // same rule: it is forced true for non-local results with a minimumPrice.
                GroceriesItemSearchUiModel(
                    merchantUuid = searchItem.merchantUuid,
                    itemId = searchItem.menuItemId.orEmpty(),
                    itemCode = searchItem.code,
                    itemUuid = searchItem.id,
                    name = searchItem.name,
                    imageUrl = searchItem.imageUrl,
                    description = searchItem.description,
                    originalUnitPrice = searchItem.originalPrice,
                    price = searchItem.realUnitPrice,
                    unitPrice = searchItem.unitPrice,
                    merchantLocale = searchItem.merchantLocale,
                    quantity = quantity,
                    isAddedToBag = shoppingListItem != null,
                    tags = searchItem.tags,
                    negativeDiscountPercentage = searchItem.negativeDiscountPercentage.toString(),
                    needChoices = searchItem.needChoices || (!isFromLocalResource && searchItem.minimumPrice != null),
                    promoItemDiscountTags = promoItemDiscountTags,
                    sellingOptionsModel = searchItem.sellingOptionsModel,
                    observation = searchItem.observation,
                    ean = searchItem.ean,
                    categoryCode = searchItem.categoryCode,
                    categoryName = searchItem.categoryName,
                    minimumPrice = searchItem.minimumPrice,
                    promotionalPrice = searchItem.promotionalPrice,
                    minimumPromotionalPrice = searchItem.minimumPromotionalPrice,
                    isFrosty = searchItem.isFrosty
                )
            }

            // Dropping items with needChoices also removes non-local results that have a
            // minimumPrice. The section can therefore be shorter than from, or empty.
            val itemsWithoutRequiredOptions = items.filter { !it.needChoices }
            add(GroceriesItemsUiModel(itemsWithoutRequiredOptions))
        }
    }

    /**
     * A null search list becomes empty, and the result always contains exactly one items section.
     */
    override fun buildSearchResult(
        from: List<MerchantItemSearchModel>?,
        isFromLocalResource: Boolean,
        promoItemDiscountTags: List<PromoItemDiscountTags>,
        shoppingListItems: List<ShoppingListDetailsItemsModel>?
    ): GroceriesSearchResult = GroceriesSearchResult(
        buildItems(
            from = from.orEmpty(),
            isFromLocalResource = isFromLocalResource,
            promoItemDiscountTags = promoItemDiscountTags,
            shoppingListItems = shoppingListItems
        )
    )
}
