/*
 * Carries a chat action click: chat id, action name and an optional order id.
 */
package chat.events

data class ClickChatActionEvent(
    val chatId: String,
    val action: String,
    val orderId: String?
)
