/*
 * Describes the navigation targets a list screen can request as a closed set of variants; each
 * carries the identifiers its destination needs, and the page id is nullable in every variant that
 * has one.
 */
package app.groceries.detail2

import alrenix.ShoppingListUiModel

sealed class ListNavigation {
    class NavigateToPage(val pageId: String?) : ListNavigation()
    class NavigateToMerchant(val pageId: String?, val merchantUuid: String?) : ListNavigation()
    class ShowShoppingListSheet(val shoppingListUiModel: ShoppingListUiModel, val merchantUuid: String, val pageId: String?) : ListNavigation()
    class OpenShoppingList(val merchantUuid: String, val pageId: String?, val listDescription: String?, val listId: String) : ListNavigation()
    class ShowShoppingList(val merchantUuid: String, val shoppingListUiModel: ShoppingListUiModel) : ListNavigation()
}
