package app.chat.factory

import br.com.miretec.chat.domain.model.ChatModel

/**
 * Decides whether the closing row is appended to a chat (used by FinishChatMessageAppender).
 */
interface ShouldShowFinishChatMessage {
    fun shouldShow(chat: ChatModel): Boolean
}
