package app.callback

/**
 * This interface is used to receive different callbacks from the UI components inside a screen.
 */
interface DismissListener {

    /**
     * Receive the callback when the user dismissed the dialog
     */
    fun onDismissed()
}
