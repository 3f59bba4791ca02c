/*
 * Flattens a ChatSummaryModel into cache data. It stores the chat type as its enum name and the
 * last-message time as epoch milliseconds, so the cache-to-model mapper can restore both.
 */
package br.com.miretec.chat.data.mapper

import br.com.miretec.chat.data.local.ChatSummaryCacheData
import br.com.miretec.chat.domain.model.ChatSummaryModel
import app.core.mapping.Mapper

class ChatSummaryModelToResponseMapper : Mapper<ChatSummaryModel, ChatSummaryCacheData> {

    override fun mapFrom(from: ChatSummaryModel): ChatSummaryCacheData {
        return ChatSummaryCacheData(
            chatId = from.chatId,
            unreadMessagesCounter = from.unreadMessagesCounter,
            isClosed = from.isClosed,
            type = from.type.name,
            lastMessage = from.lastMessage.sentAt.time
        )
    }
}
