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

    /** Back, up and own back handling are left to the navigator (what BaseFragment reports by default). */
    fun handleBackPressed(): Boolean = false

    fun canHandleBack(): Boolean = false

    fun handleUpPressed(): Boolean = false

    /** A back press is left to the navigator: nothing to do on the screen's side. */
    fun onBackPressed() {}
}
