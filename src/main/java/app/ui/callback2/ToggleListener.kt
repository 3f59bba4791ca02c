/*
 * Notified with the new enabled state when a toggle changes.
 */
package app.ui.callback2

interface ToggleListener {
    fun onEnabledChanged(enabled: Boolean)
}
