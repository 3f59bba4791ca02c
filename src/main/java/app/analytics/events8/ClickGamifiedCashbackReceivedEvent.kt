/*
 * Describes a cashback-received click for analytics; both parameters default to null and stay in
 * the map as null-valued entries.
 */
package app.analytics.events8

import app.analytics.events6.TrackingEvent

data class ClickGamifiedCashbackReceivedEvent(
    private val accessPoint: String? = null,
    private val cashbackValue: Number? = null
) : TrackingEvent {
    override val id = "click_gamified_cashback_received"
    override val version = 0
    override val params get() = mapOf(
        "accessPoint" to accessPoint,
        "cashbackValue" to cashbackValue
    )
}
