package ui.callback

/**
 * Lifecycle hooks for starting and stopping a view.
 */
interface ViewCallback {
    fun onStart()
    fun onStop()
}
