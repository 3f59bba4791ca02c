/*
 * Lists the actions the comparator screen can send to ShoppingListComparatorItemsViewModel. The
 * view model handles LoadItems and ReloadItems identically, and each runs a load.
 * AddItemsToCheckout and ClearBag carry the same fields. ClearBag empties the current checkout and
 * session before running the same add flow.
 */
package groceries.presentation.shoppinglistcomparator

import app.analytics.events.AccessPoint2

sealed class ShoppingListComparatorViewAction {
    class LoadItems(
        val listDescription: String,
        val merchantUuid: String,
        val merchantName: String,
        val listId: String?
    ) : ShoppingListComparatorViewAction()

    class ReloadItems(
        val listDescription: String,
        val merchantUuid: String,
        val merchantName: String,
        val listId: String?
    ) : ShoppingListComparatorViewAction()

    class AddItemsToCheckout(
        val merchantUuid: String,
        val listDescription: String?,
        val accessPoint: AccessPoint2
    ) : ShoppingListComparatorViewAction()

    class ClearBag(
        val merchantUuid: String,
        val listDescription: String?,
        val accessPoint: AccessPoint2
    ) : ShoppingListComparatorViewAction()
}
