/*
 * Condenses a ChatModel into a ChatSummaryModel, carrying over its id, unread count, closed flag
 * and type unchanged.
 */
package br.com.miretec.chat.data.mapper

import br.com.miretec.chat.domain.model.ChatMessageCounterModel
import br.com.miretec.chat.domain.model.ChatModel
import br.com.miretec.chat.domain.model.ChatSummaryModel
import app.core.mapping.Mapper

class ChatModelToSummaryModelMapper : Mapper<ChatModel, ChatSummaryModel> {
    override fun mapFrom(from: ChatModel): ChatSummaryModel {
        // When the chat has no last message, its creation time is used as the last-message time.
        return ChatSummaryModel(
            chatId = from.id,
            unreadMessagesCounter = from.unreadMessageCount,
            isClosed = from.isStatusClosed,
            type = from.type,
            lastMessage = ChatMessageCounterModel(from.lastMessage?.messageTimestamp ?: from.createdAt)
        )
    }
}
