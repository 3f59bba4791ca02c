package groceries.search

import app.campaign4.PromoItemDiscountTags
import app.groceries.model.ShoppingListDetailsItemsModel
import app.merchant.cart.MerchantItemSearchModel

/**
 * Builds the search result shown when adding items to a shopping list; items already on the list
 * come back selected with their quantity.
 */
interface GroceriesShoppingListMapper {
    fun buildSearchResult(
        from: List<MerchantItemSearchModel>?,
        isFromLocalResource: Boolean,
        promoItemDiscountTags: List<PromoItemDiscountTags>,
        shoppingListItems: List<ShoppingListDetailsItemsModel>?
    ): GroceriesSearchResult
}
