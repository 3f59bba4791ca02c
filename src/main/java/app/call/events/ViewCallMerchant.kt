/*
 * Analytics event for a call-merchant view, at version 0, shaped like ClickCallMerchant, with the
 * same five nullable fields, each defaulting to null, and the same map keys.
 */
package app.call.events

import app.analytics.events6.AnalyticsEvent

internal data class ViewCallMerchant(
    private val channelId: String? = null,
    private val accessPoint: ViewCallAccessPoint? = null,
    private val channelType: String? = null,
    private val orderId: String? = null,
    private val chatEnabled: Boolean? = null
) : AnalyticsEvent {
    override val id: String = "view_call_merchant"
    override val version = 0
    /**
     * accessPoint is sent as its raw string, or as null when unset; for example, WAITING becomes
     * waiting.
     */
    override val params: Map<String, Any?>
        get() = mapOf<String, Any?>(
            "channelId" to channelId,
            "accessPoint" to accessPoint?.rawValue,
            "channelType" to channelType,
            "orderId" to orderId,
            "chatEnabled" to chatEnabled
        )

    internal enum class ViewCallAccessPoint(val rawValue: String) {
        WAITING("waiting"),
        CHAT("chat"),
        CHAT_CRISIS("chatCrisis")
    }
}
