package replacement

/**
 * The message the server returns after a replacement choice is saved.
 */
data class ReplacementMessage(
    val message: String
)
