/*
 * Declares a callback with one no-argument method, onEvent.
 */
package app.callback3

interface Listener {
    fun onEvent()
}
