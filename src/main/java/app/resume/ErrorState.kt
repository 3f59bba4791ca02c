package app.resume

/**
 * The payment resume's error panel: its title, its message and whether it offers a retry.
 */
data class ErrorState(
    val title: String,
    val subtitle: String,
    val showRetry: Boolean
)
