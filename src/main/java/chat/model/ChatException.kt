package chat.model

// Base class for chat-related exceptions.
/**
 * Base class for chat-related exceptions.
 */
open class ChatException(override val message: String) : Exception(message)
