/*
 * Defines a tracking event for a click that shows more detail about an item, carrying the item's
 * name, code and id plus the merchant.
 */
package app.analytics.events

import app.analytics.events6.TrackingEvent

data class ClickViewMoreItemDetail(
    val itemName: String? = null,
    val itemCode: String? = null,
    val itemId: String? = null,
    val merchantId: String? = null
) : TrackingEvent {
    override val version: Int = 0
    private val eventName: String = "click_view_more_item_detail"
    override val id: String = eventName
    /**
     * The map is rebuilt from the four constructor values on every read, with null kept for any
     * missing value.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "itemName" to itemName,
            "itemCode" to itemCode,
            "itemId" to itemId,
            "merchantId" to merchantId
        )
}
