/*
 * Analytics event for leaving fullscreen, recording the origin, the time and the content it
 * applies to.
 */
package app.analytics.events9

import app.analytics.events6.AnalyticsEvent

data class ClickExitFullscreen(
    val origin: String? = null,
    val time: Number? = null,
    val contentId: String? = null,
) : AnalyticsEvent {

    override val id: String = "click_exit_fullscreen"
    override val version: Int = 0

    /**
     * Keys match the property names, and null values are kept.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "origin" to origin,
            "time" to time,
            "contentId" to contentId
        )
}
