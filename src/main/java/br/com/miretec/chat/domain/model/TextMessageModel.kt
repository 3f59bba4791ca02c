/*
 * Models a text message that implements both ChatMessageModel and AuthorMessageModel, so it
 * carries author id and ownership flag as well as content.
 */
package br.com.miretec.chat.domain.model

import java.util.Date

data class TextMessageModel(
    override val id: String,
    override val chatId: String,
    override val createdAt: Date,
    override val status: ChatMessageStatus,
    override val belongsToCurrentUser: Boolean,
    override val authorId: String,
    val content: String
) : ChatMessageModel, AuthorMessageModel {

    /**
     * The returned copy keeps authorId, belongsToCurrentUser and content; only status differs.
     */
    override fun copyWithUpdatedStatus(status: ChatMessageStatus): ChatMessageModel {
        return copy(status = status)
    }
}
