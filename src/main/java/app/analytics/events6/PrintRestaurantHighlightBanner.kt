package app.analytics.events6

/**
 * Event for a highlight banner being shown; title and action are both required and never null.
 */
data class PrintRestaurantHighlightBanner(
    private val title: String,
    private val action: String
) : AnalyticsEvent {
    override val id = "print_restaurant_highlight_banner"

    override val version: Int = 0

    override val params: Map<String, Any?>
        get() = mapOf(
            "title" to title,
            "action" to action
        )
}
