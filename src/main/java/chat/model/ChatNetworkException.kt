package chat.model

// Exception thrown for network-related errors in chat.
/**
 * Exception thrown for network-related errors in chat.
 */
class ChatNetworkException(override val message: String) : ChatException(message)
