package chat

/**
 * Whether the unread chat badge is shown.
 */
fun interface ShouldShowChatBadge {
    operator fun invoke(): Boolean
}
