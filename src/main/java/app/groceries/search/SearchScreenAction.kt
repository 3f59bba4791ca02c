/*
 * Defines two screen-level actions: a reset, and a switch to a new ScreenMode.
 */
package app.groceries.search

import shoppinglist.navigation2.ScreenMode

sealed class SearchScreenAction : SearchAction {
    object Reset : SearchScreenAction()
    class ScreenModeChanged(val screenMode: ScreenMode) : SearchScreenAction()
}
