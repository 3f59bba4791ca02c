/*
 * Message model for a chat evaluation entry, recording whether the chat is evaluated and closed. A
 * status update returns a copy with every other field unchanged.
 */
package br.com.miretec.chat.domain.model

import java.util.Date

data class ChatEvaluationMessageModel(
    override val id: String,
    override val chatId: String,
    override val createdAt: Date,
    override val status: ChatMessageStatus,
    val isChatEvaluated: Boolean,
    val isChatClosed: Boolean
) : ChatMessageModel {

    override fun copyWithUpdatedStatus(status: ChatMessageStatus): ChatMessageModel {
        return copy(status = status)
    }
}
