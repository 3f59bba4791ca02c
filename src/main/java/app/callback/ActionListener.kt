package app.callback

/**
 * This interface is used to receive different callbacks from the UI components inside a screen.
 */
interface ActionListener {

    /**
     * Receive the callback when the user clicked on confirm action
     */
    fun onConfirm()

    /**
     * Receive the callback when the user clicked on back or cancel
     */
    fun onBack()

    /**
     * Receive the close callback when the user clicked on close
     */
    fun onClose()

    /**
     * Receive and update the screen state to loading or not
     */
    fun setLoading(isLoading: Boolean)
}
