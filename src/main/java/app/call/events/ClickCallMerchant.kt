/*
 * Analytics event for a call-merchant click, at version 3, whose params put each field under its
 * own name and send the access point as its raw string.
 */
package app.call.events

import app.analytics.events6.AnalyticsEvent

/**
 * Every field defaults to null, so the event can be built from any subset of its values.
 */
internal data class ClickCallMerchant(
    private val channelId: String? = null,
    private val accessPoint: ClickCallAccessPoint? = null,
    private val channelType: String? = null,
    private val orderId: String? = null,
    private val chatEnabled: Boolean? = null
) : AnalyticsEvent {
    override val id: String = "click_call_merchant"
    override val version: Int = 3
    override val params: Map<String, Any?>
        get() = mapOf<String, Any?>(
            "channelId" to channelId,
            "accessPoint" to accessPoint?.rawValue,
            "channelType" to channelType,
            "orderId" to orderId,
            "chatEnabled" to chatEnabled
        )

    /**
     * Analytics receives the raw values, so CHAT_CRISIS goes out as chatCrisis; the view event's
     * access-point enum holds the same three values.
     */
    internal enum class ClickCallAccessPoint(val rawValue: String) {
        WAITING("waiting"),
        CHAT("chat"),
        CHAT_CRISIS("chatCrisis")
    }
}
