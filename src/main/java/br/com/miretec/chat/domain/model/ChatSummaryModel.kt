/*
 * Implements ChatSummary from stored fields, and narrows the interface's nullable chatType and
 * lastMessageTime to non-null.
 */
package br.com.miretec.chat.domain.model

import java.util.Date

data class ChatSummaryModel(
    val chatId: String,
    val unreadMessagesCounter: Int,
    val isClosed: Boolean = false,
    val type: ChatType,
    val lastMessage: ChatMessageCounterModel
) : ChatSummary {

    /**
     * Only a counter above 0 counts as unread, so 0 and negative values both give false.
     */
    override fun containsUnreadMessages(): Boolean {
        return unreadMessagesCounter > NO_MESSAGE
    }

    override val lastMessageTime: Date get() = lastMessage.sentAt

    override val isStatusClosed: Boolean get() = isClosed

    override val chatType: ChatType get() = type
}
