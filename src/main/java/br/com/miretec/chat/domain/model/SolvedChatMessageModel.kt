/*
 * Models a chat message that carries the chat's status and type besides the fields shared by
 * message models.
 */
package br.com.miretec.chat.domain.model

import java.util.Date

data class SolvedChatMessageModel(
    override val id: String,
    override val chatId: String,
    override val createdAt: Date,
    override val status: ChatMessageStatus,
    val chatStatus: ChatStatus,
    val chatType: ChatType
) : ChatMessageModel {

    /**
     * Data-class copy: only status changes, chatStatus and chatType carry over unchanged.
     */
    override fun copyWithUpdatedStatus(status: ChatMessageStatus): ChatMessageModel {
        return copy(status = status)
    }
}
