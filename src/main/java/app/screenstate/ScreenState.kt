/*
 * Models three screen states as singleton objects: idle, loading and empty.
 */
package app.screenstate

sealed class ScreenState {
    object Idle : ScreenState()
    object Loading : ScreenState()
    object Empty : ScreenState()
}
