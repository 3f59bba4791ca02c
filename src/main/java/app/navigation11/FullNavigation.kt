/*
 * Fixed mode that shows both the toolbar and the bottom bar.
 */
package app.navigation11

object FullNavigation : DialogCallbacks {
    override val isToolbarVisible = true
    override val isBottomBarVisible = true
}
