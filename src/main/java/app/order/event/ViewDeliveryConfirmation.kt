/*
 * Analytics event view_delivery_confirmation at version 4, carrying orderUuid, orderSts,
 * expDelTime, userMsg, the delivery type and mode, and a schedule flag. As a plain class rather
 * than a data class, its instances compare by identity, and params builds a fresh map on each
 * read.
 */
package app.order.event

import app.analytics.events6.AnalyticsEvent

class ViewDeliveryConfirmation(
    private val orderUuid: String,
    private val orderSts: String?,
    private val expDelTime: Number,
    private val userMsg: String?,
    private val deliveryType: String,
    private val deliveryMode: String,
    private val scheduleDelivery: Boolean,
) : AnalyticsEvent {
    override val id: String = "view_delivery_confirmation"
    override val version: Int = 4

    override val params: Map<String, Any?>
        get() = mapOf(
            "orderUuid" to orderUuid,
            "orderSts" to orderSts,
            "expDelTime" to expDelTime,
            "userMsg" to userMsg,
            "deliveryType" to deliveryType,
            "deliveryMode" to deliveryMode,
            "scheduleDelivery" to scheduleDelivery,
        )
}
