/*
 * Analytics event print_restaurant_highlight_banner, version 0, sending title and action.
 */
package app.analytics.events6

data class Balance(
    val title: String,
    val action: String
) : AnalyticsEvent {

    override val id: String = "print_restaurant_highlight_banner"
    override val version: Int = 0

    override val params: Map<String, Any?>
        get() = mapOf(
            "title" to this.title,
            "action" to this.action
        )

    /**
     * Replaces the generated data class text, so the output names PrintRestaurantHighlightBanner,
     * not Balance.
     */
    override fun toString(): String =
        "PrintRestaurantHighlightBanner(title=$title, action=$action)"

}
