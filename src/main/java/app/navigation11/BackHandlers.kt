package app.navigation11

/**
 * Shows the toolbar only; the bottom bar stays hidden.
 */
object BackHandlers : DialogCallbacks {
    override val isToolbarVisible = true
    override val isBottomBarVisible = false
}
