/*
 * A chat message holding only id, chat, creation time and status, with no author or content.
 */
package br.com.miretec.chat.domain.model

import java.util.Date

data class FinishChatMessageModel(
    override val id: String,
    override val chatId: String,
    override val createdAt: Date,
    override val status: ChatMessageStatus
) : ChatMessageModel {
    override fun copyWithUpdatedStatus(status: ChatMessageStatus): ChatMessageModel {
        // Data-class copy keeps every other field and replaces only status.
        return copy(status = status)
    }
}
