/*
 * Listener told when a position changes and when one is selected.
 */
package common.callbacks

interface IndexCallback {
    fun onPositionChanged(position: Int)
    fun onPositionSelected(position: Int)
}
