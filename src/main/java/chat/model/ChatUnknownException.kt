package chat.model

// Exception thrown for unknown errors in chat.
/**
 * Exception thrown for unknown errors in chat.
 */
class ChatUnknownException(override val message: String) : ChatException(message)
