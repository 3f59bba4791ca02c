package chat.navigation

/**
 * Shows the dialog that tells the user the chat can't be opened.
 */
interface ChatExitDialog {
    fun showExitDialog()
}
