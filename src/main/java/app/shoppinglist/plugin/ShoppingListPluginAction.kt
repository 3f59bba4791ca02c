/*
 * Actions passed between the shopping-list plugin view and its view model. ShowList and
 * ShowMessage carry data, while Init, Applied and Dismiss are singletons.
 */
package app.shoppinglist.plugin

import ui.snackbar.SnackBarView

sealed class ShoppingListPluginAction {
    class ShowList(val listName: String) : ShoppingListPluginAction()
    class ShowMessage(val message: String, val type: SnackBarView.SnackBarType) :
        ShoppingListPluginAction()

    object Init : ShoppingListPluginAction()
    object Applied : ShoppingListPluginAction()
    object Dismiss : ShoppingListPluginAction()
}
