/*
 * Version 1 event for tapping a recommended merchant. Params hold the order and merchant UUIDs,
 * the position as any Number, and whether the merchant was online.
 */
package app.order.event

import app.analytics.events6.AnalyticsEvent

class ClickWaitingRecommendation(
    private val orderUuid: String,
    private val merchantUuid: String,
    private val position: Number,
    private val isMerchantOnline: Boolean
) : AnalyticsEvent {
    override val id: String = "click_waiting_recommendation"
    override val version: Int = 1
    override val params: Map<String, Any?>
        get() = mapOf(
            "orderUuid" to orderUuid,
            "merchantUuid" to merchantUuid,
            "position" to position,
            "isMerchantOnline" to isMerchantOnline
        )
}
