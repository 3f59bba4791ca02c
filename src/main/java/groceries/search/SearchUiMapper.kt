package groceries.search

import app.campaign4.PromoItemDiscountTags
import app.cart.ItemsModel.ItemModel
import app.merchant.cart.MerchantItemSearchModel

/**
 * Builds the sections of the store search list from the search results, the items already in the
 * checkout, the search history and the suggested terms.
 */
interface SearchUiMapper {
    fun buildSearchResult(
        from: List<MerchantItemSearchModel>?,
        isFromLocalResource: Boolean,
        promoItemDiscountTags: List<PromoItemDiscountTags>,
        checkoutItems: List<ItemModel>,
        recommendationsTerms: List<String>?,
        hotTerms: List<String>
    ): GroceriesSearchResult
}
