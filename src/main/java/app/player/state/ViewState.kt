/*
 * Names the four player states as singleton objects: idle, loading, playing, paused.
 */
package app.player.state

sealed class ViewState {
    object Idle : ViewState()
    object Loading : ViewState()
    object Playing : ViewState()
    object Paused : ViewState()
}
