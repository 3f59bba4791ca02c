/*
 * Converts a summary response into a ChatSummaryModel. It returns null for responses that lack a
 * last message or carry a type matching no ChatType.
 */
package br.com.miretec.chat.data.mapper

import br.com.miretec.chat.data.model.response.ChatSummaryMessageResponse
import br.com.miretec.chat.data.model.response.ChatSummaryResponse
import br.com.miretec.chat.domain.model.ChatMessageCounterModel
import br.com.miretec.chat.domain.model.ChatSummaryModel
import br.com.miretec.chat.domain.model.ChatType
import java.util.Date
import app.core.mapping.Mapper

class ChatSummaryResponseToModelMapper : Mapper<ChatSummaryResponse, ChatSummaryModel?> {

    override fun mapFrom(from: ChatSummaryResponse): ChatSummaryModel? {
        // Both checks return early, so a model is built only when the last message and a known
        // type are present.
        val messageResponse = from.lastMessage ?: return null
        val type = mapChatType(typeResponse = from.type) ?: return null

        return ChatSummaryModel(
            chatId = from.channelUrl,
            unreadMessagesCounter = from.unreadCount,
            isClosed = from.closed,
            type = type,
            lastMessage = mapMessage(messageResponse = messageResponse)
        )
    }

    /**
     * Matches against enum names ignoring case, so "support" and "SUPPORT" both resolve to
     * SUPPORT. A null or unmatched string gives null.
     */
    private fun mapChatType(typeResponse: String?): ChatType? =
        ChatType.values().firstOrNull { it.name.equals(typeResponse, ignoreCase = true) }

    /**
     * sentAt is taken as epoch milliseconds with no seconds conversion, unlike the creation times
     * in the inbox mappers.
     */
    private fun mapMessage(messageResponse: ChatSummaryMessageResponse): ChatMessageCounterModel {
        return ChatMessageCounterModel(
            sentAt = Date(messageResponse.sentAt)
        )
    }
}
