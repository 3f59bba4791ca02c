/*
 * Contract for sending a chat action event's parameters to analytics.
 */
package analytics6

import chat.events.ClickChatActionEvent

interface EventParamsTracker {
    fun trackEvent(eventParams: ClickChatActionEvent)
}
