/*
 * Tracks image loading progress through idle, loading and done states.
 */
package app.imageload

sealed class LoadState {
    object Idle : LoadState()
    object Loading : LoadState()
    object Done : LoadState()
}
