/*
 * Receives the new checked state whenever a toggle changes.
 */
package dish

interface ToggleCallback {
    fun onToggled(isChecked: Boolean)
}
