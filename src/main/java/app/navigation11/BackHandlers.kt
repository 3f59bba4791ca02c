package app.navigation11

/**
 * Shows the toolbar only; the bottom bar stays hidden.
 */
object BackHandlers : DialogCallbacks, screen.ScreenState {
    override val isToolbarVisible = true
    override val isBottomBarVisible = false

    /** Back and close stay enabled (what BaseFragment reports by default). */
    fun isBackEnabled(): Boolean = true

    fun isCloseEnabled(): Boolean = true
}
