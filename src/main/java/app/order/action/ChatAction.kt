/*
 * Chat actions: closing, opening home, calling, and dialogs for first messages or disabled chat,
 * most keyed by ChatType.
 */
package app.order.action

import br.com.miretec.chat.domain.model.ChatType

sealed class ChatAction {
    object CloseChat : ChatAction()

    object OpenChatHome : ChatAction()

    /**
     * Calls the order's merchant.
     */
    object Call : ChatAction()

    data class OpenFirstMessageDialog(val chatType: ChatType) : ChatAction()

    /**
     * A plain class, so two instances with equal fields are not equal.
     */
    class SendFirstMessage(val chatType: ChatType, val firstMessage: String) : ChatAction()

    data class OpenChatDisabledDialog(val chatType: ChatType) : ChatAction()

    data class OnChatClickInDialog(val orderId: String, val message: String, val title: String, val chatType: ChatType) : ChatAction()
}
