/*
 * Inputs for creating a chat: first message, optional order id, type.
 */
package br.com.miretec.chat.domain.model

data class CreateChatParamsModel(
    val firstMessage: String,
    val orderUuid: String?,
    val chatType: ChatType
)
