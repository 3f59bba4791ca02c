package drivercontact

/**
 * Clicks on the driver contact row: call the driver, open the chat with the driver, or tip.
 */
interface DriverContactListener {
    fun onCallClick()
    fun onChatClick()
    fun onTipClick()
}
