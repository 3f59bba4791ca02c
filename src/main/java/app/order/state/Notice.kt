package app.order.state

/**
 * A notice: either a placeholder or an enabled notice with title and content.
 */
sealed class Notice {
    /**
     * Stands in until a notice with title and content is available.
     */
    object Placeholder : Notice()
    data class Enabled(
        val title: String,
        val content: String,
    ) : Notice()
}
