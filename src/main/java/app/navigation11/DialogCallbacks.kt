/*
 * Declares whether a screen shows its toolbar and bottom bar.
 */
package app.navigation11

interface DialogCallbacks {
    val isToolbarVisible: Boolean
    val isBottomBarVisible: Boolean
}
