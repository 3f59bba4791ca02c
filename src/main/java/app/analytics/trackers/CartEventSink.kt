/*
 * Declares the cart replacement analytics calls that CartEventTracker fulfils by sending one event
 * per call; only idFlow may be null.
 */
package app.analytics.trackers

import java.math.BigDecimal

interface CartEventSink {

    fun trackCartItemAdded(
        cartId: String,
        itemId: String,
        itemValue: BigDecimal,
        itemSuggestionId: String,
        itemSuggestionValue: Number,
        itemSuggestionPosition: Int,
        select: Boolean,
        accessPoint: String,
        idFlow: String?
    )

    /**
     * Here accessPoint precedes itemId, the reverse of trackCartItemAdded; both are String, so
     * swapping them positionally still compiles.
     */
    fun trackCartItemRemoved(
        cartId: String,
        accessPoint: String,
        itemId: String,
        idFlow: String?
    )

    fun trackCartItemUpdated(
        cartId: String,
        accessPoint: String,
        itemId: String,
        idFlow: String?
    )

    fun trackCartTotal(
        userId: String,
        totalItems: Number,
        cartId: String,
        accessPoint: String,
        itemId: String,
        idFlow: String?
    )
}
