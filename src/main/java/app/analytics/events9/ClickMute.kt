/*
 * Analytics event for a mute click on a card, tying the card, its position and its content to a
 * view reference and a state value.
 */
package app.analytics.events9

import app.analytics.events6.AnalyticsEvent

data class ClickMute(
    val feature: String? = null,
    val cardId: String? = null,
    val contentId: String? = null,
    val cardPosition: Number? = null,
    val viewReferenceId: String? = null,
    val state: String? = null,
) : AnalyticsEvent {

    override val id: String = "click_mute"
    override val version: Int = 0

    /**
     * Built fresh on each read, with all six keys present even when their values are null.
     */
    override val params: Map<String, Any?>
        get() = mapOf(
            "feature" to feature,
            "cardId" to cardId,
            "contentId" to contentId,
            "cardPosition" to cardPosition,
            "viewReferenceId" to viewReferenceId,
            "state" to state
        )
}
