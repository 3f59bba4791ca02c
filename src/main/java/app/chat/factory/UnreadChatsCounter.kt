package app.chat.factory

/**
 * Gives the number of the user's chats with unread messages, for the badges.
 */
interface UnreadChatsCounter {
    suspend operator fun invoke(): Int
}
