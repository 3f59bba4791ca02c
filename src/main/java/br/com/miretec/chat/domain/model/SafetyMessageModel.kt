/*
 * Holds a chat message made of text content and a link, with no author fields.
 */
package br.com.miretec.chat.domain.model

import java.util.Date

data class SafetyMessageModel(
    override val id: String,
    override val chatId: String,
    override val createdAt: Date,
    override val status: ChatMessageStatus,
    val content: String,
    val link: String
) : ChatMessageModel {
    /**
     * Copies every field but the status, so the original message keeps its old status.
     */
    override fun copyWithUpdatedStatus(status: ChatMessageStatus): ChatMessageModel {
        return copy(status = status)
    }
}
