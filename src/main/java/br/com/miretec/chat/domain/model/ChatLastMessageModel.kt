package br.com.miretec.chat.domain.model

import java.util.Date

/**
 * Simple chat message model with only main information
 */
data class ChatLastMessageModel(
    val message: String,
    val messageType: ChatMessageType,
    val messageTimestamp: Date
)
