/*
 * Dispatches OpenLanleLioTipsDialog with the chat id and order uuid, but only when a chat model is
 * loaded and orderLinkPolicy approves it.
 */
package app.chat.processor

import chatusecase.OrderLinkPolicy
import app.order.di2.ChatAction2

interface ChatOrderActions : ChatContext, ChatActionDispatcher {
    val orderLinkPolicy: OrderLinkPolicy

    fun showOrderLink() {
        val chat = state.chatModel ?: return

        if (orderLinkPolicy.shouldShow(chat)) {
            dispatchAction(ChatAction2.OpenLanleLioTipsDialog(chat.id, chat.orderInfo.orderUuid))
        }
    }
}
