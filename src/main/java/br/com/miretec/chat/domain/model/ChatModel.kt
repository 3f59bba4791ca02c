/*
 * An immutable snapshot of one chat conversation that exposes its closed state, type, latest
 * activity time and unread state through ChatSummary.
 */
package br.com.miretec.chat.domain.model

import java.util.Date

data class ChatModel(
    val id: String,
    val externalId: String,
    val description: String,
    val status: ChatStatus,
    val type: ChatType,
    val unreadMessageCount: Int,
    val updatedAt: Date,
    val createdAt: Date,
    val isEvaluated: Boolean,
    val isDeDuplicated: Boolean,
    val isReported: Boolean,
    val isLanleLioTipsVisible: Boolean,
    val contactReason: String?,
    val recipient: ChatRecipientModel,
    val lastMessage: ChatLastMessageModel?,
    val capabilities: ChatCapabilitiesModel,
    val orderInfo: ChatOrderInfoModel,
    val messages: List<ChatMessageModel> = emptyList(),
    val isFrozen: Boolean
) : ChatSummary {

    val isOpen: Boolean
        get() = status == ChatStatus.OPEN

    val isSolved: Boolean
        get() = status == ChatStatus.SOLVED

    override val isStatusClosed: Boolean
        get() = status == ChatStatus.CLOSED

    /**
     * Uses createdAt when there is no last-message timestamp, for example when lastMessage is
     * null.
     */
    override val lastMessageTime: Date
        get() = lastMessage?.messageTimestamp ?: createdAt

    override val chatType: ChatType
        get() = type

    /**
     * Only a positive count counts, so zero or a negative value means no unread messages.
     */
    override fun containsUnreadMessages(): Boolean {
        return unreadMessageCount > 0
    }
}
