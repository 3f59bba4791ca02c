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
     * Only a positive count means unread; zero or a negative counter gives false.
     */
    override fun containsUnreadMessages(): Boolean {
        return unreadMessagesCounter > NO_MESSAGE
    }

    /**
     * Never null here, although the interface allows a null time.
     */
    override fun getLastMessageTime(): Date = lastMessage.sentAt

    override fun isStatusClosed(): Boolean = isClosed

    override fun getChatType(): ChatType = type
}
