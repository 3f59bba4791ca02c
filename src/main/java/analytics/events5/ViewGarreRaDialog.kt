/*
 * Analytics event for the chat review dialog. It records whether the dialog was reached through a
 * call-to-action or through back, along with order, ticket and channel identifiers.
 */
package analytics.events5

import app.analytics.events6.AnalyticsEvent

data class ViewGarreRaDialog(
    private val accessPoint: AccessPoint2,
    private val orderUuid: String?,
    private val ticketNumber: String?,
    private val channelId: String,
) : AnalyticsEvent {
    /**
     * The reported id is "view_chat_review_dialog", which differs from the class name. Receivers
     * see this string.
     */
    override val id: String = "view_chat_review_dialog"
    override val version: Int = 0
    override val params: Map<String, Any?> = mapOf(
        "accessPoint" to accessPoint.rawValue,
        "orderUuid" to orderUuid,
        "ticketNumber" to ticketNumber,
        "channelId" to channelId,
    )
    enum class AccessPoint2(val rawValue: String) {
        CTA("cta"),
        BACK("back"),
    }
}
