/*
 * An authored chat message that carries a media URL and optional credentials, and implements both
 * message interfaces.
 */
package br.com.miretec.chat.domain.model

import java.util.Date

data class ImageMessageModel(
    override val id: String,
    override val chatId: String,
    override val createdAt: Date,
    override val status: ChatMessageStatus,
    override val belongsToCurrentUser: Boolean,
    override val authorId: String,
    val mediaUrl: String,
    val credentials: String?

) : ChatMessageModel, AuthorMessageModel {
    override fun copyWithUpdatedStatus(status: ChatMessageStatus): ChatMessageModel {
        // Returns a new instance; only status differs, media and author fields are carried over.
        return copy(status = status)
    }
}
