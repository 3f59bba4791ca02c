package toolbar

/**
 * What a screen tells its host about leaving it: whether back navigation may leave it and whether
 * the swipe-back gesture is allowed.
 */
interface ToolbarNavigationListener {
    fun canGoBack(): Boolean

    fun isSwipeEnabled(): Boolean
}
