/*
 * Describes the groceries search screen view event, with a fixed id, version zero and parameters
 * taken from its fields.
 */
package groceries

import app.analytics.events6.TrackingEvent

data class ViewGroceriesSearchScreen(
    val historyAvailable: Number,
    val suggestionAvailable: Number? = null,
    val categoriesAvailable: Number? = null,
    val accessPoint: String,
    val period: String? = null
) : TrackingEvent {

    override val id: String =
        "view_groceries_search_screen"

    override val version: Int =
        0

    /**
     * The map is rebuilt on each read; optional fields left null still appear as keys with null
     * values.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "historyAvailable" to historyAvailable,
            "suggestionAvailable" to suggestionAvailable,
            "categoriesAvailable" to categoriesAvailable,
            "accessPoint" to accessPoint,
            "period" to period
        )
}
