/*
 * Fixed mode that hides the toolbar and shows the bottom bar.
 */
package app.navigation11

object FragmentDelegate : DialogCallbacks {
    override val isToolbarVisible = false
    override val isBottomBarVisible = true
}
