/*
 * Rebuilds a ChatSummaryModel from its cached form, reversing ChatSummaryModelToResponseMapper.
 */
package br.com.miretec.chat.data.mapper

import br.com.miretec.chat.data.local.ChatSummaryCacheData
import br.com.miretec.chat.domain.model.ChatMessageCounterModel
import br.com.miretec.chat.domain.model.ChatSummaryModel
import br.com.miretec.chat.domain.model.ChatType
import java.util.Date
import app.core.mapping.Mapper

class ChatSummaryCacheDataToModelMapper : Mapper<ChatSummaryCacheData, ChatSummaryModel> {

    override fun mapFrom(from: ChatSummaryCacheData): ChatSummaryModel {
        // The stored type name goes back through ChatType.fromString. The stored epoch-millisecond
        // value is wrapped straight back into a Date.
        return ChatSummaryModel(
            chatId = from.chatId,
            unreadMessagesCounter = from.unreadMessagesCounter,
            isClosed = from.isClosed,
            type = ChatType.fromString(from.type),
            lastMessage = ChatMessageCounterModel(sentAt = Date(from.lastMessage))
        )
    }
}
