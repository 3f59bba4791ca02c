/*
 * Actions that the shopping list view sends; refresh is the only one.
 */
package app.groceries.shoppinglist

sealed class ShoppingListViewAction {
    object ShoppingListRefresh : ShoppingListViewAction()
}
