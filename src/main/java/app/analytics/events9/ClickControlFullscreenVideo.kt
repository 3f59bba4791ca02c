/*
 * Analytics event for a click on a fullscreen video control, sent as
 * click_control_fullscreen_video at version 0.
 */
package app.analytics.events9

import app.analytics.events6.AnalyticsEvent

data class ClickControlFullscreenVideo(
    val clickType: String? = null,
    val time: Number? = null,
    val contentId: String? = null,
) : AnalyticsEvent {

    override val id: String = "click_control_fullscreen_video"
    override val version: Int = 0

    /**
     * Rebuilt on every read, and null fields remain as keys with null values.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "clickType" to clickType,
            "time" to time,
            "contentId" to contentId
        )
}
