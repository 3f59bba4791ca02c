package app.pin.flow

/**
 * Listener for Account Recovery triggered events
 */
interface PinRecoveryListener {

    /**
     * Invoked when the Account Recovery is started
     */
    fun onRecoveryStarted()

    /**
     * Invoked when the Account Recovery is finished
     */
    fun onRecoveryFinished()
}
