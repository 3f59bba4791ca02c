/*
 * Defines the print_alcoholic_items event at version 0, with an optional numeric count and all
 * item ids held in one string.
 */
package app.analytics8

import app.analytics.events6.TrackingEvent

data class PrintAlcoholicItems(
    private val quantityItems: Number? = null,
    private val itemsIds: String? = null
): TrackingEvent {
    override val id: String = "print_alcoholic_items"
    override val version = 0
    override val params: Map<String, Any?> get() = mapOf(
        "quantityItems" to quantityItems,
        "itemsIds" to itemsIds
    )
}
