/*
 * Closed set of singleton shopping-list states; toErrorType gives EansNotFound and ItemsNotFound
 * their own statuses and the rest ERROR.
 */
package app.groceries.model

sealed class ShoppingListState  {
    object Loading: ShoppingListState()
    object Idle: ShoppingListState()
    object Success: ShoppingListState()
    object EansNotFound: ShoppingListState()
    object ItemsNotFound: ShoppingListState()
    object Empty: ShoppingListState()
    object Failure: ShoppingListState()
}
