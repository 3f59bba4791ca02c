package br.com.miretec.chat.domain.model

import java.util.Date

/**
 * A counter equal to this value means nothing is unread.
 */
const val NO_MESSAGE = 0

/**
 * Type and last message time are nullable here, so callers must handle their absence.
 */
interface ChatSummary {
    fun getChatType(): ChatType?
    fun getLastMessageTime(): Date?
    fun isStatusClosed(): Boolean
    fun containsUnreadMessages(): Boolean
}
