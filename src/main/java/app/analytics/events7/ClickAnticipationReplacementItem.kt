package app.analytics.events7

import app.analytics.events6.AnalyticsEvent

/**
 * Event `click_anticipation_replacement_item`, version 1.
 *
 * Parameters:
 * orderId -> Order ID
 * itemId -> Item ID
 * itemValue -> Item value, optional
 * itemListPosition -> Position of the item in the list, optional
 * itemSuggestionId -> Item suggestion ID
 * itemSuggestionValue -> Item suggestion value, optional
 * itemSuggestionPosition -> Item suggestion position, optional
 * origin -> Origin used to trigger the event
 */
data class ClickAnticipationReplacementItem (
    val orderId: String, 
    val itemId: String, 
    val itemValue: Number?, 
    val itemListPosition: Number?, 
    val itemSuggestionId: String, 
    val itemSuggestionValue: Number?, 
    val itemSuggestionPosition: Number?, 
    val origin: String, 
) : AnalyticsEvent {
    override val id: String = "click_anticipation_replacement_item"

    /**
     * Version 1 here, unlike the sibling events, which all report 0.
     */
    override val version: Int = 1

    /**
     * Nullable numbers stay in the map as null values, so all eight keys are always present.
     * Integer and decimal values both pass through as Number.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
        "orderId" to orderId, 
        "itemId" to itemId, 
        "itemValue" to itemValue, 
        "itemListPosition" to itemListPosition, 
        "itemSuggestionId" to itemSuggestionId, 
        "itemSuggestionValue" to itemSuggestionValue, 
        "itemSuggestionPosition" to itemSuggestionPosition, 
        "origin" to origin, 
        )
}
