package shoppinglist.navigation2

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.bag.BagOrigin
import app.delivery3.DeliveryOption
import app.groceries.model.ShoppingListDetailsItemsModel
import alrenix.AccessPoint2 as ListDetailsAccessPoint
import app.restaurant.menu2.NavigationOrigin
import app.analytics.events.AccessPoint2 as ShoppingListAccessPoint
import navigation.Navigator2

/**
 * Open methods navigate directly, while get methods return the screen for the caller to show.
 */
interface GroceriesNavigator {
    /**
     * Opens the list details screen with no result target. transition, cameFromDialog, sourceScreen
     * and pageId have defaults, so the parameters after them are passed by name.
     */
    fun openShoppingListDetailsFragment(
        listDescription: String?,
        merchantUuid: String,
        groceriesOrigin: BagOrigin,
        appTrackingId: String?,
        deliveryContext: DeliveryOption,
        screenMode: ScreenMode,
        accessPoint: ListDetailsAccessPoint,
        transition: Navigator2.TransitionType = Navigator2.TransitionType.FADE,
        cameFromDialog: Boolean = false,
        sourceScreen: String? = null,
        pageId: String? = null,
        listId: String,
    )

    /**
     * Returns the fragment instead of opening it. accessPoint and bagOrigin have no defaults, so
     * pass them by name.
     */
    fun getGroceriesItemDetailFragment(
        merchantUuid: String,
        menuItemCode: String?,
        isAvailableOnAddress: Boolean = true,
        shouldShowFarAddressDialog: Boolean = true,
        accessPoint: NavigationOrigin,
        bagOrigin: BagOrigin,
    ): Fragment

    /**
     * listId defaults to an empty string, not null.
     */
    fun getShoppingListSaveDialog(
        merchantUuid: String,
        shoppingItemDetailsModel: List<ShoppingListDetailsItemsModel>?,
        accessPoint: ShoppingListAccessPoint,
        listId: String? = ""
    ): DialogFragment

    /**
     * pageId is required but comes after the defaulted transition, so callers that skip transition
     * must name it. A null listDescription is shown as empty.
     */
    fun openGroceriesShoppingListComparatorTabFragment(
        listId: String,
        accessPoint: ShoppingListAccessPoint,
        transition: Navigator2.TransitionType = Navigator2.TransitionType.FADE,
        pageId: String,
        listDescription: String?
    )

    /**
     * Only merchantUuid, itemCode, accessPoint and bagOrigin are required, and the defaulted
     * parameters before them have to be named.
     */
    fun openDetailsScreen(
        merchantUuid: String,
        itemCode: String?,
        itemUuid: String? = null,
        accessPoint: NavigationOrigin,
        deliveryContext: DeliveryOption = DeliveryOption.DispatchOption(),
        isAvailableOnAddress: Boolean = true,
        awareClosedButSchedulable: Boolean = false,
        acceptedTooFarLocation: Boolean = false,
        tooFarLocation: Boolean = false,
        listName: String? = null,
        shouldShowFarAddressDialog: Boolean = false,
        orderItemId: String? = null,
        bagOrigin: BagOrigin,
        menuCategoryName: String? = null,
        menuCategoryCode: String? = null,
        menuCategoryUuid: String? = null,
        isEanReorderItem: Boolean = false,
        isReorderable: Boolean = false
    )

    /**
     * Takes the calling fragment in addition to the arguments of openShoppingListFragment.
     */
    fun openShoppingListFragmentWithResult(
        fragment: Fragment,
        merchantUuid: String,
        bagOrigin: BagOrigin,
        requestId: String?,
        deliveryContext: DeliveryOption,
        accessPoint: AccessPoint2,
    )

    fun openGroceriesReplacementFragment(
        fragment: Fragment,
        merchantUuid: String,
        shoppingItemDetailsModel: List<ShoppingListDetailsItemsModel>?,
        accessPoint: ShoppingListAccessPoint,
        pageId: String?,
        listId: String,
    )

    fun openShoppingListModeFragment(
        listId: String?,
        merchantUuid: String?,
        accessPoint: ListDetailsAccessPoint,
        screenMode: ScreenMode
    )

    fun showDialog(fragmentManager: FragmentManager, title: String?, subtitle: String?, buttonText: String?)

    /**
     * Opens one item's details from a card or deep link; isLanviToFlow marks the quick-commerce flow.
     */
    fun openGroceriesItemDetails(
        merchantUuid: String,
        itemSku: String,
        anchor: NavigationOrigin,
        itemDetailsOrigin: BagOrigin,
        categoryName: String?,
        isLanviToFlow: Boolean
    )

    fun close()

    fun openShoppingListFragment(
        merchantUuid: String,
        listId: String?,
        bagOrigin: BagOrigin,
        requestId: String?,
        deliveryContext: DeliveryOption,
        accessPoint: AccessPoint2
    )

    fun dismissFragment(fragment: Fragment, tag: String)

    /**
     * Opens the store picked from the search predictions on its category, with the item to show.
     */
    fun openDishImageFragment(
        merchantUuid: String?,
        accessPoint: NavigationOrigin,
        merchantName: String?,
        originFlow: String?,
        deliveryContext: DeliveryOption,
        shouldSchedule: Boolean,
        hasShippingFee: Boolean,
        shouldShowHotTerms: Boolean,
        bagOrigin: BagOrigin,
        itemCode: String?,
        itemUuid: String?,
        isLanviTo: Boolean
    )

    /**
     * Like openShoppingListDetailsFragment, but the calling fragment gets the result under
     * requestCode.
     */
    fun openShoppingListDetailsFragmentWithResult(
        fragment: Fragment,
        listDescription: String?,
        merchantUuid: String,
        groceriesOrigin: BagOrigin,
        appTrackingId: String?,
        deliveryContext: DeliveryOption,
        screenMode: ScreenMode,
        accessPoint: ListDetailsAccessPoint,
        transition: Navigator2.TransitionType = Navigator2.TransitionType.FADE,
        requestCode: Int,
        cameFromDialog: Boolean = false,
        sourceScreen: String? = null,
        pageId: String? = null,
        listId: String?,
    )
}
