package groceries.search

import app.campaign4.PromoItemDiscountTags
import app.cart.ItemsModel.ItemModel
import app.merchant.cart.MerchantItemSearchModel

/**
 * Builds the sections of the store search list from the search results, the items already in the
 * checkout, the search history and the suggested terms.
 */
interface SearchUiMapper {
    fun map(
        input: List<MerchantItemSearchModel>?,
        isFenviRixResult: Boolean,
        promotionalConfig: List<PromoItemDiscountTags>,
        checkoutItems: List<ItemModel>,
        searchHistory: List<String>,
        suggestedTerms: List<String>
    ): GroceriesSearchResult
}
