/*
 * Reports replacement-item views and suggestion detail clicks to the FASTER provider through the
 * injected AnalyticsTracker, one event per call and with no state kept between calls.
 * viewReplacementItem mostly copies its arguments into the event, but it first reduces the two tag
 * lists to comma-joined strings through the private helpers and converts the origin enum to its
 * name.
 */
package app.analytics.trackers

import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.catalog3.ProductTagsModel
import app.analytics.events.ClickViewMoreItemDetail
import app.analytics.events7.GroceriesViewReplacementItem

class ItemViewEventTracker(
    private val analytics: AnalyticsTracker
) : ItemViewEventSink {

    // Keeps only cart and quality-control tags; null when none are left.
    private fun joinCartTags(itemTags: List<String>?): String? =
        itemTags?.filter { it.startsWith("CART::") || it.contains("QUALITY_CONTROL_FLV") }
            ?.takeIf { it.isNotEmpty() }
            ?.joinToString(",")

    // Flattens the tags of all classifications; null when the result is blank.
    private fun joinProductTags(productTags: List<ProductTagsModel>?): String? =
        productTags
            ?.flatMap { it.tags }
            ?.joinToString(", ")
            ?.takeIf { it.isNotBlank() }

    /**
     * Defaults come from ItemViewEventSink, so callers can omit any nullable argument; origin is
     * sent by enum name, so ItemOrigin.ITEM_DETAILS_CAROUSEL arrives as "ITEM_DETAILS_CAROUSEL"
     * and renaming a constant changes the reported value.
     */
    override fun viewReplacementItem(
        unitPrice: Number?,
        isPromotion: Boolean?,
        hasImage: Boolean?,
        unitMinPrice: Number?,
        accessPoint: String?,
        frnId: String?,
        dishId: String?,
        tag: List<String>?,
        unitOriginalPrice: Number?,
        period: String?,
        productClassificationTags: List<ProductTagsModel>?,
        productInfoQuantity: Number?,
        productInfoUnit: String?,
        lowStock: Boolean?,
        aisleGroceries: String?,
        itemId: String,
        itemListPosition: Number,
        itemSuggestionId: String?,
        itemSuggestionPosition: Number?,
        orderId: String,
        origin: ItemOrigin,
        searchKeywords: String?,
        merchantId: String?,
        merchantType: String?
    ) {
        // Example: tag ["CART::A", "PROMO", "X_QUALITY_CONTROL_FLV"] becomes
        // "CART::A,X_QUALITY_CONTROL_FLV", while ["PROMO"] becomes null, and the prefix match is
        // case-sensitive; classification tags ["a"] and ["b", "c"] become "a, b, c", using a comma
        // and space unlike the bare comma for cart tags. Null lists give null fields.
        analytics.sendEvent(
            event = GroceriesViewReplacementItem(
                unitPrice = unitPrice,
                isPromotion = isPromotion,
                hasImage = hasImage,
                unitMinPrice = unitMinPrice,
                accessPoint = accessPoint,
                frnId = frnId,
                dishId = dishId,
                tag = joinCartTags(tag),
                unitOriginalPrice = unitOriginalPrice,
                period = period,
                productClassificationTags = joinProductTags(productClassificationTags),
                productInfoQuantity = productInfoQuantity,
                productInfoUnit = productInfoUnit,
                lowStock = lowStock,
                aisleGroceries = aisleGroceries,
                itemId = itemId,
                itemListPosition = itemListPosition,
                itemSuggestionId = itemSuggestionId,
                itemSuggestionPosition = itemSuggestionPosition,
                orderId = orderId,
                origin = origin.name,
                searchKeywords = searchKeywords,
                merchantId = merchantId,
                merchantType = merchantType
            ),
            providers = listOf(ProviderType.FASTER)
        )
    }

    override fun trackItemSuggestionShown(
        itemName: String?,
        itemSku: String?,
        trackingItemId: String?,
        origin: String?
    ) {
        // Arguments are renamed on the way: itemSku fills itemCode, trackingItemId fills itemId,
        // and origin fills merchantId, each passed as given, null included.
        analytics.sendEvent(
            event = ClickViewMoreItemDetail(
                itemName = itemName,
                itemCode = itemSku,
                itemId = trackingItemId,
                merchantId = origin
            ),
            providers = listOf(ProviderType.FASTER)
        )
    }
}
