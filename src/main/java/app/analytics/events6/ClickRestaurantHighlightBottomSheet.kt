/*
 * Analytics event click_restaurant_highlight_bottom_sheet pairs a free-text action with one fixed
 * UserInteraction choice, at version 0.
 */
package app.analytics.events6

import app.analytics.events6.AnalyticsEvent

data class ClickRestaurantHighlightBottomSheet(
    private val action: String,
    private val userInteraction: UserInteraction
) : AnalyticsEvent {
    override val id: String = "click_restaurant_highlight_bottom_sheet"
    private var priority: Int = 0

    /**
     * The enum is sent as its value string rather than the enum object, so CANCEL becomes
     * "CANCEL".
     */
    override val params: Map<String, Any?> get() =
        mapOf("action" to action,
            "userInteraction" to userInteraction.value
        )


    override val version: Int get() = priority

    /**
     * Each constant's value string matches its name.
     */
    enum class UserInteraction(val value: String) {
        POSITIVE("POSITIVE"), CANCEL("CANCEL"), NEGATIVE("NEGATIVE")
    }
}
