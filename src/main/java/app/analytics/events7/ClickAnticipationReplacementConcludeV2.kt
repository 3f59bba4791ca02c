package app.analytics.events7

import app.analytics.events6.AnalyticsEvent

/**
 * Event `click_anticipation_replacement_conclude_v2`, version 0.
 *
 * Parameters:
 * cartId -> ID of the cart
 * accessPoint -> access point from which this action was triggered
 * itemId -> ID of the item to be replaced
 * aisleType -> aisle type of the item, optional
 */
data class ClickAnticipationReplacementConcludeV2 (
    val cartId: String,
    val accessPoint: String,
    val itemId: String,
    val aisleType: String?,
) : AnalyticsEvent {
    /**
     * The "_v2" suffix is part of the id itself, while version stays 0.
     */
    override val id: String = "click_anticipation_replacement_conclude_v2"

    override val version: Int = 0

    /**
     * aisleType may be null, and the key is still present with a null value rather than omitted.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
        "cartId" to cartId,
        "accessPoint" to accessPoint,
        "itemId" to itemId,
        "aisleType" to aisleType,
    )
}
