/*
 * Sealed UI state hierarchy whose only state is the Empty singleton.
 */
package app.ui.state

sealed class UiState {
    object Empty : UiState()
}
