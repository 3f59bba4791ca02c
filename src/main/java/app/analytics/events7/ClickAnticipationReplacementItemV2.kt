package app.analytics.events7

import app.analytics.events6.AnalyticsEvent

/**
 * Event `click_anticipation_replacement_item_v2`, version 0.
 *
 * Parameters:
 * itemId -> Item ID
 * itemValue -> Item value, optional
 * cartId -> ID of the cart
 * itemSuggestionId -> Item suggestion ID
 * itemSuggestionValue -> Item suggestion value, optional
 * itemSuggestionPosition -> Item suggestion position, optional
 * accessPoint -> access point from which this action was triggered
 * select -> whether the item has been selected or deselected
 * aisleType -> aisle type of the item, optional
 */
data class ClickAnticipationReplacementItemV2 (
    val itemId: String, 
    val itemValue: Number?, 
    val cartId: String, 
    val itemSuggestionId: String, 
    val itemSuggestionValue: Number?, 
    val itemSuggestionPosition: Number?, 
    val accessPoint: String, 
    val select: Boolean, 
    val aisleType: String?, 
) : AnalyticsEvent {
    /**
     * A separate event id rather than a version bump of click_anticipation_replacement_item, so
     * both can be reported side by side.
     */
    override val id: String = "click_anticipation_replacement_item_v2"

    override val version: Int = 0

    /**
     * The item is identified by cartId rather than orderId here. select reports true for selection
     * and false for deselection. aisleType may be null.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
        "itemId" to itemId, 
        "itemValue" to itemValue, 
        "cartId" to cartId, 
        "itemSuggestionId" to itemSuggestionId, 
        "itemSuggestionValue" to itemSuggestionValue, 
        "itemSuggestionPosition" to itemSuggestionPosition, 
        "accessPoint" to accessPoint, 
        "select" to select, 
        "aisleType" to aisleType, 
        )
}
