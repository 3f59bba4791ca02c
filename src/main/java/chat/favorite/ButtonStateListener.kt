/*
 * Callback that receives a new favorite button state.
 */
package chat.favorite

interface ButtonStateListener {
    fun onStateChanged(state: ButtonState)
}
