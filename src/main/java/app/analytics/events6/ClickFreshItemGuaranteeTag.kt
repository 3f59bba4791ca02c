/*
 * Tracking event for a click on an item with a freshness tag, identifying the item and its
 * merchant.
 */
package app.analytics.events6

// Clicou em um item com tag de frescor.
data class ClickFreshItemGuaranteeTag(
    val itemName: String? = null,
    val itemCode: String? = null,
    val itemId: String? = null,
    val merchantId: String? = null
) : TrackingEvent {
    override val id = "click_fresh_item_guarantee_tag"
    override val version = 0

    /**
     * Every key is present even when its value is null.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "itemName" to itemName,
            "itemCode" to itemCode,
            "itemId" to itemId,
            "merchantId" to merchantId,
        )
}
