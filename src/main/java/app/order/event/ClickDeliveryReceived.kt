/*
 * Describes the analytics event "click_delivery_received", with a fixed version of 3.
 */
package app.order.event

import app.analytics.events6.AnalyticsEvent

/**
 * The order UUID, delivery type, delivery mode and schedule flag must be supplied and are
 * non-null. Order type, status, expected time and user message default to null when omitted.
 */
class ClickDeliveryReceived(
    private val orderUuid: String,
    private val orderType: String? = null,
    private val orderSts: String? = null,
    private val expTime: Number? = null,
    private val userMsg: String? = null,
    private val deliveryType: String,
    private val deliveryMode: String,
    private val scheduleDelivery: Boolean
): AnalyticsEvent {

    private val eventId = "click_delivery_received"
    private val priority = 3

    /**
     * Rebuilt on each read. The eight keys are always present, and only the four optional values
     * can be null.
     */
    override val params get() = mapOf(
        "orderUuid" to orderUuid,
        "orderType" to orderType,
        "orderSts" to orderSts,
        "expTime" to expTime,
        "userMsg" to userMsg,
        "deliveryType" to deliveryType,
        "deliveryMode" to deliveryMode,
        "scheduleDelivery" to scheduleDelivery
    )

    override val version get() = this.priority

    override val id get() = this.eventId
}
