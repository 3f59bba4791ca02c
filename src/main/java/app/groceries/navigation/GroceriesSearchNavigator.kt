/*
 * Declares the entry points for opening the groceries search, shopping list search and replacement
 * search screens. The shopping list result variant and the replacement search take a target
 * fragment and request code, so the opened screen can send a result back. The other two only show
 * their screen.
 */
package app.groceries.navigation

import shoppinglist.navigation2.AccessPoint2 as AccessPoint
import androidx.fragment.app.Fragment
import app.bag.BagOrigin
import app.delivery3.DeliveryOption
import navigation.Navigator2

interface GroceriesSearchNavigator {

    /**
     * Only merchantUuid, bagOrigin and deliveryContext are required. By default the screen opens
     * from the home merchant access point with no transition and is added to the back stack.
     */
    fun openGroceriesSearchScreen(
        merchantUuid: String,
        bagOrigin: BagOrigin,
        categoryUuid: String? = null,
        categoryName: String? = null,
        awareClosedButSchedulable: Boolean = false,
        acceptedTooFarLocation: Boolean = false,
        fetchBag: Boolean = false,
        deliveryContext: DeliveryOption,
        accessPoint: AccessPoint = AccessPoint.HOME_MERCHANT,
        transition: Navigator2.TransitionType = Navigator2.TransitionType.NONE,
        addToBackStack: Boolean = true,
        tag: String? = null,
        isLanviTo: Boolean = false
    )

    /**
     * listId defaults to an empty string, while the other optional ids default to null.
     */
    fun openShoppingListSearchScreen(
        merchantUuid: String,
        bagOrigin: BagOrigin,
        requestId: String?,
        deliveryContext: DeliveryOption,
        accessPoint: AccessPoint = AccessPoint.HOME_MERCHANT,
        listDescription: String? = null,
        tag: String? = null,
        pageId: String? = null,
        listId: String? = ""
    )

    /**
     * The result goes back to targetFragment under requestCode, so the caller must listen for
     * that same code.
     */
    fun openShoppingListSearchScreenWithResult(
        targetFragment: Fragment,
        merchantUuid: String,
        bagOrigin: BagOrigin,
        requestId: String?,
        deliveryContext: DeliveryOption,
        accessPoint: AccessPoint = AccessPoint.HOME_MERCHANT,
        listDescription: String? = null,
        requestCode: Int,
        tag: String? = null,
        pageId: String? = null,
        listId: String? = ""
    )

    /**
     * The result of this screen goes back to targetFragment under requestCode. orderId defaults to
     * an empty string, and every item field is required.
     */
    fun openReplacementSearchScreen(
        targetFragment: Fragment,
        requestCode: Int,
        tag: String? = null,
        merchantUuid: String,
        bagType: Int,
        replaceableItemName: String,
        replaceableItemId: String,
        orderId: String = ""
    )
}
