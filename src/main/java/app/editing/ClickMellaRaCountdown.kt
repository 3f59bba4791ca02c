/*
 * A TrackingEvent for a click on the order-editing countdown, sent as
 * click_order_editing_countdown with four required, non-null values.
 */
package app.editing

import app.analytics.events6.TrackingEvent

/**
 * As a plain class, its instances compare by identity, and Number lets callers pass an Int, Long
 * or Double alike.
 */
class ClickMellaRaCountdown(
    private val orderUuid: String,
    private val secondsLeft: Number,
    private val totalEditings: Number,
    private val origin: String,
) : TrackingEvent {
    override val params: Map<String, Any?>
        get() = mapOf(
            "orderUuid" to orderUuid,
            "secondsLeft" to secondsLeft,
            "totalEditings" to totalEditings,
            "origin" to origin,
        )

    override val id: String = "click_order_editing_countdown"

    override val version: Int = 0
}
