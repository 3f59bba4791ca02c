/*
 * Holds one chat's cached summary; isClosed defaults to false when omitted.
 */
package br.com.miretec.chat.data.local

data class ChatSummaryCacheData(
    val chatId: String,
    val unreadMessagesCounter: Int,
    val isClosed: Boolean = false,
    val type: String,
    val lastMessage: Long
)
