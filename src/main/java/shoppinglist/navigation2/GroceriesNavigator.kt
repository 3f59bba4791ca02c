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
     * source is required and comes after defaulted parameters, so callers that skip any default
     * must pass it by name.
     */
    fun openShoppingListDetailsFragment(
        merchantUuid: String,
        listId: String,
        bagOrigin: BagOrigin,
        listName: String,
        deliveryOption: DeliveryOption,
        screenMode: ScreenMode,
        accessPoint: ListDetailsAccessPoint,
        transition: Navigator2.TransitionType = Navigator2.TransitionType.FADE,
        isEditable: Boolean = false,
        title: String? = null,
        subtitle: String? = null,
        source: String,
    )

    /**
     * Returns the fragment instead of opening it. accessPoint and bagOrigin have no defaults, so
     * pass them by name.
     */
    fun getGroceriesItemDetailFragment(
        merchantUuid: String,
        menuItemCode: String,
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
        shoppingItemDetailsModel: List<ShoppingListDetailsItemsModel>,
        accessPoint: ShoppingListAccessPoint,
        listId: String = ""
    ): DialogFragment

    /**
     * pageId is required but comes after the defaulted transition, so callers that skip transition
     * must name it. A null listDescription is shown as empty.
     */
    fun openGroceriesShoppingListComparatorTabFragment(
        listId: String?,
        accessPoint: ShoppingListAccessPoint,
        transition: Navigator2.TransitionType = Navigator2.TransitionType.FADE,
        pageId: String,
        listDescription: String?
    )

    /**
     * Only merchantUuid, menuItemCode, accessPoint and bagOrigin are required, and the defaulted
     * parameters before them have to be named.
     */
    fun openDetailsScreen(
        merchantUuid: String,
        menuItemCode: String,
        description: String? = null,
        accessPoint: NavigationOrigin,
        deliveryOption: DeliveryOption = DeliveryOption.DispatchOption(),
        isAvailable: Boolean = true,
        showFarAddressDialog: Boolean = false,
        isEditable: Boolean = false,
        showPrice: Boolean = false,
        imageUrl: String? = null,
        showImage: Boolean = true,
        subtitle: String? = null,
        bagOrigin: BagOrigin,
        listId: String? = null,
        listName: String? = null,
        sectionName: String? = null,
        isFromSearch: Boolean = false,
        isReadOnly: Boolean = false
    )

    /**
     * Takes the calling fragment in addition to the arguments of openShoppingListFragment.
     */
    fun openShoppingListFragmentWithResult(
        fragment: Fragment,
        merchantUuid: String,
        bagOrigin: BagOrigin,
        listName: String,
        deliveryOption: DeliveryOption,
        accessPoint: AccessPoint2,
    )

    fun openGroceriesReplacementFragment(
        fragment: Fragment,
        merchantUuid: String,
        shoppingItemDetailsModel: List<ShoppingListDetailsItemsModel>,
        accessPoint: ShoppingListAccessPoint,
        listId: String,
        source: String,
    )

    fun openShoppingListModeFragment(
        merchantUuid: String,
        listId: String,
        accessPoint: ListDetailsAccessPoint,
        screenMode: ScreenMode
    )

    fun showDialog(fragmentManager: FragmentManager, title: String, message: String, tag: String)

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
        listId: String,
        bagOrigin: BagOrigin,
        listName: String,
        deliveryOption: DeliveryOption,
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
     * Unlike openShoppingListDetailsFragment, this takes the calling fragment, resultKey and
     * requestCode but no listName, and source defaults to empty.
     */
    fun openShoppingListDetailsFragmentWithResult(
        fragment: Fragment,
        merchantUuid: String,
        listId: String,
        bagOrigin: BagOrigin,
        resultKey: String,
        deliveryOption: DeliveryOption,
        screenMode: ScreenMode,
        accessPoint: ListDetailsAccessPoint,
        transition: Navigator2.TransitionType = Navigator2.TransitionType.FADE,
        requestCode: Int,
        isEditable: Boolean = false,
        title: String? = null,
        subtitle: String? = null,
        source: String = "",
    )
}
