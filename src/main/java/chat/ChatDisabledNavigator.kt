package chat

/**
 * Tells the user that the chat cannot be used right now.
 */
interface ChatDisabledNavigator {
    fun show()
}
