/*
 * When the chat is viewed, sends a click event for the loaded chat model and then dispatches
 * OpenCloseChatDialog, passing messageText as the chat id with the optional order uuid and contact
 * reason.
 */
package app.chat.processor

import br.com.miretec.chat.domain.model.ChatModel
import analytics6.ChatEventListener2
import app.order.di2.ChatAction2

interface ChatClickActions : ChatActionDispatcher {

    val chatCloseTracker: ChatEventListener2

    fun onChatViewed() {
        trackItemClicks()

        val chatId = state.messageText
        val orderId = state.chatModel?.orderInfo?.orderUuid
        val chatType = state.chatModel?.contactReason

        dispatchAction(ChatAction2.OpenCloseChatDialog(chatId, orderId, chatType))
    }

    private fun trackItemClicks() {
        withChatModel(chatCloseTracker::sendClickItemEvent)
    }

    /**
     * Runs block only for a non-null chatModel, so tracking is skipped without a chat but the
     * dialog is still dispatched.
     */
    private fun withChatModel(block: (ChatModel) -> Unit) {
        state.chatModel?.let(block)
    }
}
