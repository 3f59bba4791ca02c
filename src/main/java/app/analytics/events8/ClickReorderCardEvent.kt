/*
 * Reorder-card click event; the required position is reported under the capitalised key Position.
 */
package app.analytics.events8

import app.analytics.events6.TrackingEvent

data class ClickReorderCardEvent(
    private val position: Number
) : TrackingEvent {
    override val id = "click_reorder_card"
    override val version = 0
    override val params get() = mapOf(
        "Position" to position
    )
}
