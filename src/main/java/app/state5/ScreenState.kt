/*
 * Closed set of screen states, with a message only for server errors.
 */
package app.state5

sealed class ScreenState {
    object Loading : ScreenState()

    object Empty : ScreenState()

    object Offline : ScreenState()

    data class GenericServerError(val message: String) : ScreenState()
}
