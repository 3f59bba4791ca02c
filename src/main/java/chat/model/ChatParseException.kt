package chat.model

// Exception thrown for parsing errors in chat.
/**
 * Exception thrown for parsing errors in chat.
 */
class ChatParseException(override val message: String) : ChatException(message)
