package app.analytics.events7

import app.analytics.events6.AnalyticsEvent

/**
 * Event `click_replacement_search`, version 0.
 *
 * Parameters:
 * orderId -> The ID of the order
 * itemId -> The ID of the item
 * itemListPosition -> Position of the item, optional
 */
data class ClickReplacementSearch (
    val orderId: String, 
    val itemId: String, 
    val itemListPosition: String?, 
) : AnalyticsEvent {
    override val id: String = "click_replacement_search"

    override val version: Int = 0

    /**
     * itemListPosition is a String here, not a Number as in the item events, and may be null while
     * its key stays present.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
        "orderId" to orderId, 
        "itemId" to itemId, 
        "itemListPosition" to itemListPosition, 
        )
}
