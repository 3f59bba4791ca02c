/*
 * Defines the tracking event sent when a groceries item is not found, at version 0, with a single
 * "frnUuid" parameter that may be null.
 */
package app.groceries.analytics2

data class GroceriesItemNotFoundError(
    private val frnUuid: String? = null
): app.analytics.events6.TrackingEvent {

    override val id: String = "groceries_item_not_found_error"

    override val params: Map<String, Any?>
        get() = mapOf<String, Any?>(
            "frnUuid" to frnUuid
        )

    override val version: Int = 0
}
