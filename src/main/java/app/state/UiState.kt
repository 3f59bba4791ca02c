package app.state

/**
 * The result of a places call as the screens show it: the data, or an error message with whether
 * it came from the network (shown in a dialog asking to check the connection).
 */
sealed class UiState<out T> {
    data class Success<out T>(val data: T) : UiState<T>()
    data class Error(
        val message: String?,
        val isNetworkError: Boolean = false
    ) : UiState<Nothing>()
}
