package chat

/**
 * Whether the contact screening is shown before a chat with the merchant is opened.
 */
fun interface ChatScreeningEnabled {
    operator fun invoke(): Boolean
}
