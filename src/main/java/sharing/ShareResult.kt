package sharing

/**
 * A finished share, with a word on where it went.
 */
data class ShareResult(val target: String)
