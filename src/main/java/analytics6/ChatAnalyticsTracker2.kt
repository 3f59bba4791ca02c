/*
 * Turns chat open, send and close calls into analytics events that carry the chat id and optional
 * order id. Open maps to ViewUnsentMessage, send to ViewFraudDialog and close to
 * ClickUnsentMessage.
 */
package analytics6

import analytics.events5.ClickUnsentMessage
import analytics.events5.ViewFraudDialog
import analytics.events5.ViewUnsentMessage
import analytics11.AnalyticsTracker
import analytics11.ProviderType
import app.analytics.events6.AnalyticsEvent

class ChatAnalyticsTracker(private val analytics: AnalyticsTracker) : ChatEventTracker {

    /**
     * Every override routes through here, so all three events go to the FASTER provider only.
     */
    private fun track(event: AnalyticsEvent) {
        analytics.sendEvent(event, listOf(ProviderType.FASTER))
    }

    override fun trackOpen(chatId: String, orderId: String?) {
        track(
            ViewUnsentMessage(
                chatId = chatId,
                orderId = orderId
            )
        )
    }

    override fun trackSend(chatId: String, orderId: String?) {
        track(
            ViewFraudDialog(
                chatId = chatId,
                orderId = orderId
            )
        )
    }

    override fun trackClose(chatId: String, orderId: String?) {
        track(
            ClickUnsentMessage(
                chatId = chatId,
                orderId = orderId
            )
        )
    }
}
