package chat.close

/**
 * Data class that represents the current chat close state.
 */
data class CloseChatEventModel(
    val chatId: String,
    val orderId: String?,
    val contactReason: String?
)
