/*
 * Search screen view event at version 5; only historyAvailable and accessPoint must be non-null,
 * while the other three are nullable yet have no defaults, so every call passes all five.
 */
package app.analytics.events6

class ViewSearchScreen(
    private val historyAvailable: Number,
    private val suggestionAvailable: Number?,
    private val categoriesAvailable: Number?,
    private val accessPoint: String,
    private val period: String?
) : AnalyticsEvent {
    override val id: String = "view_search_screen"
    override val version: Int = 5
    override val params: Map<String, Any?> get() {
        return mapOf(
            "historyAvailable" to historyAvailable,
            "suggestionAvailable" to suggestionAvailable,
            "categoriesAvailable" to categoriesAvailable,
            "accessPoint" to accessPoint,
            "period" to period
        )
    }
}
