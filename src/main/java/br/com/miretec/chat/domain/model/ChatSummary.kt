/*
 * A shared view of a chat summary; NO_MESSAGE is the zero unread count.
 */
package br.com.miretec.chat.domain.model

import java.util.Date

const val NO_MESSAGE = 0

interface ChatSummary {
    val chatType: ChatType?
    val lastMessageTime: Date?
    val isStatusClosed: Boolean
    fun containsUnreadMessages(): Boolean
}
