/*
 * Models a system message that holds plain text content besides the fields shared by message
 * models.
 */
package br.com.miretec.chat.domain.model

import java.util.Date

data class SystemMessageModel(
    override val id: String,
    override val chatId: String,
    override val createdAt: Date,
    override val status: ChatMessageStatus,
    val content: String
) : ChatMessageModel {

    /**
     * Returns a new instance with only status replaced, leaving the original and its content
     * untouched.
     */
    override fun copyWithUpdatedStatus(status: ChatMessageStatus): ChatMessageModel {
        return copy(status = status)
    }
}
