package chat.model

// Represents the sending status of a message.
enum class MessageStatus {
    SENDING,
    SENT,
    FAILED,
}
