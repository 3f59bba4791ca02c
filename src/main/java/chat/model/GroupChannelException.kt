package chat.model

// Exception thrown when a group channel cannot be retrieved.
/**
 * Exception thrown when a group channel cannot be retrieved.
 */
class GroupChannelException(
    override val message: String = "Could not retrieve GroupChannel"
) : ChatException(message)
