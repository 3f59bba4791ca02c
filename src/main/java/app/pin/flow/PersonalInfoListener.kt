package app.pin.flow

/**
 * Listener for Personal Info triggered events
 */
interface PersonalInfoListener {

    /**
     * Invoked when the Personal Info Screen is updated
     */
    fun onPersonalInfoUpdated()
}
