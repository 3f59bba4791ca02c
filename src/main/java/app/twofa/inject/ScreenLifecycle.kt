/*
 * Callbacks for a screen becoming visible or hidden.
 */
package app.twofa.inject

interface ScreenLifecycle {
    fun onScreenShown()
    fun onScreenHidden()
}
