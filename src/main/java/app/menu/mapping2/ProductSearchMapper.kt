/*
 * Builds the search screen's sections from merchant search results, past searches and hot
 * searches. buildSearchResult passes everything to buildSections. That method appends a
 * historic-search section and then a hot-search section, each only when it has terms, and last one
 * items section. Each search item is matched against the checkout items by code to fill in its
 * cart quantity, whether it is in the bag, its selected unit and its observation. Its scale prices
 * are built from its own prices.
 */
package app.menu.mapping2

import app.campaign4.PromoItemDiscountTags
import app.cart.ItemsModel
import app.cart.ItemsModel.ItemModel
import app.cart.OfflineItemsModel.ScalePricesModel
import app.merchant.cart.MerchantItemSearchModel
import app.ui.StringResolver
import groceries.R
import groceries.search.GroceriesItemSearchUiModel
import groceries.search.GroceriesItemsUiModel
import groceries.search.GroceriesRecommendationsUiModel
import groceries.search.GroceriesSearchResult
import groceries.search.SearchUiMapper
import groceries.search.GroceriesUiModel

class ProductSearchMapper(
    private val resource: StringResolver
) : SearchUiMapper {

    /**
     * Returns null when the search item has no scalePrices. Each scale keeps its own minQuantity
     * and price, but every scale's promotionalPrice is set to the item-level promotionalPrice.
     */
    private fun MerchantItemSearchModel.buildScalePrices(): ScalePricesModel? =
        scalePrices?.let { merchantItemPrices ->
            ScalePricesModel(
                this.unitPrice,
                this.promotionalPrice,
                merchantItemPrices.map {
                    ScalePricesModel.ScaleModel(
                        minQuantity = it.minQuantity,
                        price = it.price,
                        promotionalPrice = this.promotionalPrice
                    )
                })
        }

    /**
     * Adds a section tagged "hotSearches" with the localized title, only when there is at least
     * one term.
     */
    private fun MutableList<GroceriesUiModel>.addHotSearches(hotSearches: List<String>) {
        if (hotSearches.isNotEmpty()) {
            add(
                GroceriesRecommendationsUiModel(
                    title = resource.getString(R.string.hot_searches_title),
                    showClearButton = false,
                    searchMethod = "hotSearches",
                    terms = hotSearches
                )
            )
        }
    }

    /**
     * A null list and an empty list are both skipped. Otherwise a section tagged "historic" is
     * added.
     */
    private fun MutableList<GroceriesUiModel>.addRecommendations(recommendations: List<String>?) {
        if (!recommendations.isNullOrEmpty()) {
            add(
                GroceriesRecommendationsUiModel(
                    title = resource.getString(R.string.historic_searches_title),
                    showClearButton = false,
                    searchMethod = "historic",
                    terms = recommendations
                )
            )
        }
    }

    /**
     * Always appends exactly one items section. When from is empty, that section holds an empty
     * list.
     */
    private fun MutableList<GroceriesUiModel>.addItems(
        from: List<MerchantItemSearchModel>,
        checkoutItems: List<ItemModel>,
        isFromLocalResource: Boolean,
        promoItemDiscountTags: List<PromoItemDiscountTags>
    ) {
        // find takes the first checkout line with the same code. That line alone supplies the
        // selected unit, the observation and the isAddedToBag flag.
        val items = from.map { searchItem ->
            val checkoutItem = checkoutItems.find { checkoutItem ->
                checkoutItem.code == searchItem.code
            }
            // Sums every checkout line sharing the code. For example, two cart lines of 2 and 3
            // give a quantity of 5, and no matching line gives 0.
            val quantity = checkoutItems
                .filter { checkoutItem -> checkoutItem.code == searchItem.code }
                .sumBy { it.quantity }

            // needChoices becomes true for non-local results that have a minimumPrice. For
            // example, needChoices false, isFromLocalResource false and minimumPrice set gives
            // true, while local results keep the item's own flag. selectedUnity takes the cart
            // line's selling option first, then the item's unit type, then UNIT.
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
                isAddedToBag = checkoutItem != null,
                tags = searchItem.tags,
                negativeDiscountPercentage = searchItem.negativeDiscountPercentage.toString(),
                needChoices = searchItem.needChoices || (!isFromLocalResource && searchItem.minimumPrice != null),
                promoItemDiscountTags = promoItemDiscountTags,
                sellingOptionsModel = searchItem.sellingOptionsModel,
                selectedUnity = checkoutItem?.selectedSellingOption
                    ?: searchItem.sellingOptionsModel?.unitType
                    ?: ItemsModel.ItemModel.SellingOptionsModel.UnitType.UNIT,
                observation = checkoutItem?.observation,
                ean = searchItem.ean,
                categoryCode = searchItem.categoryCode,
                categoryName = searchItem.categoryName,
                minimumPrice = searchItem.minimumPrice,
                promotionalPrice = searchItem.promotionalPrice,
                minimumPromotionalPrice = searchItem.minimumPromotionalPrice,
                scalePricesModel = searchItem.buildScalePrices(),
                shouldShowAtacarejoInfo = searchItem.shouldShowAtacarejoInfo,
                isFrosty = searchItem.isFrosty
            )
        }
        add(GroceriesItemsUiModel(items))
    }

    private fun buildSections(
        from: List<MerchantItemSearchModel>,
        isFromLocalResource: Boolean,
        promoItemDiscountTags: List<PromoItemDiscountTags>,
        checkoutItems: List<ItemModel>,
        recommendationsTerms: List<String>?,
        hotTerms: List<String>
    ): List<GroceriesUiModel> {
        // The call order fixes the display order: historic searches, then hot searches, then
        // items.
        return mutableListOf<GroceriesUiModel>().apply {
            addRecommendations(recommendationsTerms)
            addHotSearches(hotTerms)
            addItems(from, checkoutItems, isFromLocalResource, promoItemDiscountTags)
        }
    }

    /**
     * A null search list is treated as empty, so the result still carries one items section.
     */
    override fun buildSearchResult(
        from: List<MerchantItemSearchModel>?,
        isFromLocalResource: Boolean,
        promoItemDiscountTags: List<PromoItemDiscountTags>,
        checkoutItems: List<ItemModel>,
        recommendationsTerms: List<String>?,
        hotTerms: List<String>
    ): GroceriesSearchResult =
        GroceriesSearchResult(
            sections = buildSections(
                from = from.orEmpty(),
                isFromLocalResource = isFromLocalResource,
                promoItemDiscountTags = promoItemDiscountTags,
                checkoutItems = checkoutItems,
                recommendationsTerms = recommendationsTerms,
                hotTerms = hotTerms
            )
        )
}
