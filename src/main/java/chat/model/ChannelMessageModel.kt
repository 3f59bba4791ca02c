package chat.model

import java.util.Date

// Represents a single message in a channel.
data class ChannelMessageModel(
    val id: String,
    val chatId: String,
    val authorId: String,
    val createdAt: Date,
    val updatedAt: Date,
    val content: String,
    val mediaUrl: String?,
    val type: MessageType,
    val payload: String?,
    val templateType: String?,
    val status: MessageStatus
)
