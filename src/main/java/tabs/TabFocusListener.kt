package tabs

/**
 * Told when the tab already showing this screen is selected again.
 */
interface TabFocusListener {
    fun onTabReselected()
}
