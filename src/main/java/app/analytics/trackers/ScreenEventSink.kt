/*
 * Declares the replacement-screen analytics calls that ScreenEventTracker implements, each keyed
 * by orderId except trackScreenClosed and trackToggle.
 */
package app.analytics.trackers

interface ScreenEventSink {

    fun trackScreenShown(orderId: String)

    fun trackScreenLoaded(orderId: String)

    fun trackScreenError(orderId: String)

    fun trackScreenRetry(orderId: String)

    fun trackScreenSkipped(orderId: String)

    fun trackOrderPlaced(orderId: String)

    fun trackScreenDismissed(orderId: String)

    fun trackScreenClosed()

    /**
     * Only orderId is required; the count, item list string and entry point default to null.
     */
    fun viewAnticipationReplacementScreen(
        orderId: String,
        sizeOfEligibleItems: Number? = null,
        eligibleItems: String? = null,
        entryPoint: String? = null
    )

    /**
     * itemSuggestionId is required, while the value and position numbers may be null.
     */
    fun trackReplacementItemSelected(
        orderId: String,
        itemId: String,
        origin: ItemOrigin,
        itemValue: Number?,
        itemListPosition: Number?,
        itemSuggestionId: String,
        itemSuggestionValue: Number?,
        itemSuggestionPosition: Number?
    )

    fun trackItemPosition(orderId: String, itemId: String, itemListPosition: Number)

    fun trackScreenBack(orderId: String)

    fun trackToggle(allow: Boolean)
}
