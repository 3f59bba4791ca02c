/*
 * Adds a refresh hook on top of the view lifecycle callbacks.
 */
package ui.callback

interface ExtendedViewCallback : ViewCallback {
    fun onRefresh()
}
