/*
 * Reports a guarantee tag seen on an item; all four identifiers default to null, so calling it
 * with no arguments still yields four null-valued keys.
 */
package app.analytics.events6

data class ViewFreshItemGuaranteeTag(
    val itemName: String? = null,
    val itemCode: String? = null,
    val itemId: String? = null,
    val merchantId: String? = null
) : AnalyticsEvent {
    override val id: String = "view_fresh_item_guarantee_tag"
    override val version: Int = 0
    override val params: Map<String, Any?> get() {
        return mapOf(
            "itemName" to itemName,
            "itemCode" to itemCode,
            "itemId" to itemId,
            "merchantId" to merchantId
        )
    }
}
