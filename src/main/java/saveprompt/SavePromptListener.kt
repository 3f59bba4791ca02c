package saveprompt

// Save Prompt UI events listeners.
interface SavePromptListener {
    /**
     * Called when the user picks one of the save prompt options.
     */
    fun onOption(option: SavePromptOption)
    fun onDismissed()
}
