/*
 * Bundles a report's reason and comment with its order, chat and messages.
 */
package br.com.miretec.chat.domain.model

data class SendReportChatData(
    val orderUuid: String,
    val chatId: String,
    val reason: String,
    val comment: String,
    val messages: List<ChatMessageModel>
)
