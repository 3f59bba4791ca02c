package br.com.miretec.chat.domain.model

import java.util.Date

/**
 * One chat as listed in the inbox: its order, its recipient and, when there is one, its last
 * message.
 */
data class InboxModel(
    val id: String,
    val unreadCount: Int,
    val type: ChatType,
    val status: ChatStatus,
    val createdAt: Date,
    val order: InboxOrderModel,
    val recipient: InboxRecipientModel,
    val lastMessage: InboxLastMessageModel?
) {
    val isStatusClosed: Boolean
        get() = status == ChatStatus.CLOSED
}

fun List<InboxModel>.getClosedChats(): List<InboxModel> = filter { it.isStatusClosed }

fun List<InboxModel>.getOpenedAndSolvedChats(): List<InboxModel> = filterNot { it.isStatusClosed }

fun List<InboxModel>.getTotalUnreadCount(): Int = sumOf { it.unreadCount }
