package callbacks

/**
 * Toolbar button callbacks of a screen that hosts a toolbar with a leading and a trailing button.
 */
interface FragmentCallbacks {
    fun onLeadingButtonClick()

    fun onTrailingButtonClick()
}
