package chat.model

// Exception thrown when a chat request fails.
/**
 * Exception thrown when a chat request fails.
 */
class ChatRequestException(override val message: String) : ChatException(message)
