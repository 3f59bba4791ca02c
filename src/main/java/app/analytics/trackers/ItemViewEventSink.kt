/*
 * Declares the item-view analytics calls; ItemViewEventTracker implements them by sending one
 * event per call.
 */
package app.analytics.trackers

import app.catalog3.ProductTagsModel

interface ItemViewEventSink {

    /**
     * Only itemId, itemListPosition, orderId and origin are required; every other argument
     * defaults to null, and Kotlin applies these interface defaults to calls made on
     * implementations too, so callers usually pass named arguments.
     */
    fun viewReplacementItem(
        unitPrice: Number? = null,
        isPromotion: Boolean? = null,
        hasImage: Boolean? = null,
        unitMinPrice: Number? = null,
        accessPoint: String? = null,
        frnId: String? = null,
        dishId: String? = null,
        tag: List<String>? = null,
        unitOriginalPrice: Number? = null,
        period: String? = null,
        productClassificationTags: List<ProductTagsModel>? = null,
        productInfoQuantity: Number? = null,
        productInfoUnit: String? = null,
        lowStock: Boolean? = null,
        aisleGroceries: String? = null,
        itemId: String,
        itemListPosition: Number,
        itemSuggestionId: String? = null,
        itemSuggestionPosition: Number? = null,
        orderId: String,
        origin: ItemOrigin,
        searchKeywords: String? = null,
        merchantId: String? = null,
        merchantType: String? = null
    )

    /**
     * All four arguments are nullable and have no defaults.
     */
    fun trackItemSuggestionShown(
        itemName: String?,
        itemSku: String?,
        trackingItemId: String?,
        origin: String?
    )
}
