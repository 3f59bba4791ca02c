package app.pin.flow

/**
 * Listener for events triggered during the Pin flow
 *
 * Implement this interface if a certain Screen needs to react to the flow
 */
interface PinFlowListener {

    /**
     * Invoked when the back button is pressed through the Pin flow
     */
    fun onBack()

    /**
     * Invoked when the cancel button is pressed through the Pin flow
     */
    fun onCancel()
}
