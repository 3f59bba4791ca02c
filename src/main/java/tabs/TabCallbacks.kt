package tabs

/**
 * What a bottom-bar tab screen hears from its host: its tab was selected or left, or was selected
 * again and should scroll back to the top.
 */
interface TabCallbacks {
    fun onTabSelected()

    fun onTabUnselected()

    fun scrollToTop()
}
