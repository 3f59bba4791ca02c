/*
 * Assembles the full inbox entry for one chat from a ChatResponse. Scalar fields are converted
 * here. Status, order, recipient and last-message parts are delegated to the injected mappers, and
 * each of those receives the whole response. The last-message part may come back null when the
 * chat has none.
 */
package br.com.miretec.chat.data.mapper

import br.com.miretec.chat.data.model.response.ChatResponse
import br.com.miretec.chat.domain.model.ChatType
import br.com.miretec.chat.domain.model.InboxModel
import app.chat.factories.ChatStatusMapper
import java.util.Date
import app.core.mapping.Mapper
import util.numeric.toIntOrZero

private const val TO_MILLISECONDS_OPERATOR = 1000L

class ChatResponseToInboxModelMapper(
    private val statusMapper: ChatStatusMapper,
    private val inboxOrderModelMapper: ChatResponseToInboxOrderModelMapper,
    private val inboxRecipientModelMapper: ChatResponseToInboxRecipientModelMapper,
    private val inboxLastMessageModelMapper: ChatResponseToInboxLastMessageModelMapper
) : Mapper<ChatResponse, InboxModel> {

    override fun mapFrom(from: ChatResponse): InboxModel {
        return InboxModel(
            id = from.channelId,
            unreadCount = from.unreadCount.toIntOrZero(),
            type = getChatType(type = from.type),
            createdAt = getChatCreatedAt(dateInSeconds = from.createdAt),
            status = statusMapper.toChatStatus(from.status),
            order = inboxOrderModelMapper.mapFrom(from),
            recipient = inboxRecipientModelMapper.mapFrom(from),
            lastMessage = inboxLastMessageModelMapper.mapFrom(from)
        )
    }

    /**
     * A null type defaults to SUPPORT; a non-null string is resolved by ChatType.fromString.
     */
    private fun getChatType(type: String?): ChatType {
        return type?.let { ChatType.fromString(it) } ?: ChatType.SUPPORT
    }

    /**
     * createdAt arrives in seconds, so a value of 60 becomes Date(60000).
     */
    private fun getChatCreatedAt(dateInSeconds: Long): Date {
        return Date(dateInSeconds * TO_MILLISECONDS_OPERATOR)
    }
}
