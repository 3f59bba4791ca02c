/*
 * Unlike its sibling events, its params keys are spaced, capitalised labels such as "Options
 * Available" rather than property names; both values are required.
 */
package app.analytics.events6

/**
 * Occurs when the filter screen is viewed.
 */
data class ViewFilterScreen(
    val optionsAvailable: Number,
    val accessPoint: String
) : AnalyticsEvent {
    override val id: String = "view_filter_screen"
    override val version: Int = 1

    override val params: Map<String, Any?> get() {
        return mapOf(
            "Options Available" to optionsAvailable,
            "Access Point" to accessPoint
        )
    }
}
