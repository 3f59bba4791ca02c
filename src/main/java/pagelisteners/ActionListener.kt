package pagelisteners

/**
 * Told when the retry action of an error card is tapped.
 */
interface ActionListener {
    fun onRetryClick()
}
