package replacement

/**
 * The result of saving a replacement choice: the server's message.
 */
data class ReplacementItemSaveResult(
    val replacementMessage: ReplacementMessage
)
