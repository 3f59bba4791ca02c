/*
 * Groups an order uuid, a chat id, that chat's messages and a message id.
 */
package br.com.miretec.chat.domain.model

data class RedirectChatData(
    val orderUuid: String,
    val chatId: String,
    val messages: List<ChatMessageModel>,
    val messageId: String
)
