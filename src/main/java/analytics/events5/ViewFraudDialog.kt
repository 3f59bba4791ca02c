/*
 * Analytics event for showing the fraud dialog. It sends a chat id and an optional order id, with
 * version 0.
 */
package analytics.events5

import app.analytics.events6.AnalyticsEvent

data class ViewFraudDialog(private val chatId: String, private val orderId: String?) : AnalyticsEvent {
    override val id: String = "view_fraud_dialog"
    override val version: Int = 0
    override val params: Map<String, Any?> = mapOf("chatId" to chatId, "orderId" to orderId)
}
