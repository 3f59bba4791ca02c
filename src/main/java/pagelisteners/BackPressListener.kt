package pagelisteners

/**
 * A page pushed over the tabs that says whether the host shows its own toolbar and the bottom
 * navigation while the page is on top.
 */
interface BackPressListener {
    fun hasToolbar(): Boolean
    fun hasBottomNavigation(): Boolean
}
