/*
 * Lists the actions the shopping list details screen can take as a sealed hierarchy, so a when
 * over it can cover every case without an else branch. Most cases are plain classes, compared by
 * identity rather than by field values; ClearAction is a single shared object.
 */
package groceries.shoppinglistdetails

import alrenix.AccessPoint2
import alrenix.ShoppingItem
import shoppinglist.navigation2.ScreenMode

sealed class ShoppingListDetailsAction {
    class OpenShoppingList(
        val screenMode: ScreenMode,
        val listDescription: String?,
        val accessPoint: AccessPoint2,
        val merchantId: String,
        val cameFromDialog: Boolean,
        val pageId: String?,
        val listId: String,
    ) : ShoppingListDetailsAction()

    /**
     * The three fields start null and only this class can set them, so readers must handle null.
     */
    class EditListAction protected constructor() : ShoppingListDetailsAction() {
        var listId: String? = null
            private set
        var listName: String? = null
            private set
        var listDescription: String? = null
            private set
    }

    class MerchantAction(val merchantId: String) : ShoppingListDetailsAction()

    class MerchantAccessPointAction(val merchantId: String, val accessPoint: AccessPoint2) : ShoppingListDetailsAction()

    class MerchantUuidAction(val merchantUuid: String) : ShoppingListDetailsAction()

    object ClearAction : ShoppingListDetailsAction()

    class AddItemAction(
        val item: ShoppingItem,
        val quantity: Int,
    ) : ShoppingListDetailsAction()

    class ListDescriptionAction(val listDescription: String?, val listId: String?) : ShoppingListDetailsAction()

    class ListPageAction(val merchantUuId: String, val pageId: String?, val listId: String) : ShoppingListDetailsAction()
}
