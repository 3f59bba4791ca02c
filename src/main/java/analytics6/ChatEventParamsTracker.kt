/*
 * Copies the action, chat id and order id of a chat action event into a ClickChatAction and sends
 * it to FASTER only, keeping no state.
 */
package analytics6

import analytics.events5.ClickChatAction
import analytics11.AnalyticsTracker
import analytics11.ProviderType.FASTER
import chat.events.ClickChatActionEvent

internal class ChatEventParamsTracker(private val analytics: AnalyticsTracker) : EventParamsTracker {

    override fun trackEvent(eventParams: ClickChatActionEvent) {
        analytics.sendEvent(
            event = ClickChatAction(
                action = eventParams.action,
                chatId = eventParams.chatId,
                orderId = eventParams.orderId
            ),
            providers = listOf(FASTER)
        )
    }
}
