/*
 * Builds the inbox's last-message model from a ChatResponse, or returns null when the response has
 * no last message.
 */
package br.com.miretec.chat.data.mapper

import br.com.miretec.chat.data.model.response.ChatResponse
import br.com.miretec.chat.domain.model.InboxLastMessageModel
import java.util.Date
import app.core.mapping.Mapper

private const val TO_MILLISECONDS_OPERATOR = 1000L

class ChatResponseToInboxLastMessageModelMapper : Mapper<ChatResponse, InboxLastMessageModel?> {
    override fun mapFrom(from: ChatResponse): InboxLastMessageModel? {
        // A null message text becomes an empty string, and a missing sentAt falls back to the
        // chat's creation time.
        return from.lastMessage?.let {
            InboxLastMessageModel(
                message = it.message.orEmpty(),
                messageTimestamp = getLastMessageSentAt(sentAt = it.sentAt) ?: getChatCreatedAt(dateInSeconds = from.createdAt)
            )
        }
    }

    /**
     * sentAt is used directly as milliseconds. createdAt is in seconds and is multiplied by 1000,
     * so createdAt 1700 gives Date(1700000).
     */
    private fun getLastMessageSentAt(sentAt: Long?): Date? {
        return sentAt?.let { Date(it) }
    }

    private fun getChatCreatedAt(dateInSeconds: Long): Date {
        return Date(dateInSeconds * TO_MILLISECONDS_OPERATOR)
    }
}
