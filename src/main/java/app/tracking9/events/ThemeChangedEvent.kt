package app.tracking9.events

import app.analytics.events6.AnalyticsEvent

/**
 * Key: dralatec_purchase_theme_state
 *
 * The gift card's theme when the purchase reaches its last page, and whether a message and a receiver were written.
 */
data class ThemeChangedEvent(
    private val theme: String,
    private val onboarded: Boolean,
    private val usedQuickReply: Boolean
) : AnalyticsEvent {
    override val id: String = "dralatec_purchase_theme_state"

    override val version: Int = 0

    override val params: Map<String, Any?> get() = mapOf(
        "theme" to theme,
        "hasMessage" to onboarded,
        "hasReceiver" to usedQuickReply,
    )
}
