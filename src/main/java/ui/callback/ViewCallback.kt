package ui.callback

/**
 * Lifecycle hooks for starting and stopping a view, and the tap on its fruit-and-vegetable tag.
 */
interface ViewCallback {
    fun onStart()
    fun onStop()
    fun onFlvTagClick()
}
