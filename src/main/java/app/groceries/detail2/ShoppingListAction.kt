/*
 * Enumerates the user and lifecycle actions a shopping list screen sends to its handler as a
 * sealed hierarchy, so a when over it can be checked for completeness. Actions without parameters
 * are singletons, and actions that carry data are classes; only the data classes among them
 * compare by value.
 */
package app.groceries.detail2

import app.bag.BagOrigin
import app.delivery3.DeliveryOption
import app.merchant.cart.StoreModel
import app.restaurant.menu2.NavigationOrigin
import app.cart.ItemsModel.ItemModel.SellingOptionsModel.UnitType
import alrenix.AlreNixDetail

sealed class ShoppingListAction {
    data class ChangeColorAtacarejoOriginalPriceIfNeeded(val itemBagQuantity: Int) :
        ShoppingListAction()

    object Back : ShoppingListAction()
    /**
     * imagePosition defaults to null, so the action can be sent without a position.
     */
    data class OnDishImageClick(val imagePosition: Int? = null) : ShoppingListAction()
    object Confirm : ShoppingListAction()
    object Clear : ShoppingListAction()
    class ItemClicked(
        val merchantId: String,
        val itemCode: String?,
        val itemUuid: String?
    ) : ShoppingListAction()

    /**
     * AddItemToBag bundles the item identity with the delivery option, several location and
     * availability flags, the list name and origin fields such as access point, menu category and
     * bag origin; item code and uuid are both nullable, so either may be absent.
     */
    class AddItemToBag(
        val merchantId: String,
        val itemCode: String?,
        val itemUuid: String?,
        val deliveryContext: DeliveryOption,
        val tooFarLocation: Boolean,
        val awareClosedButSchedulable: Boolean,
        val acceptedTooFarLocation: Boolean,
        val isAvailableOnAddress: Boolean,
        val listName: String?,
        val shouldShowFarAddressDialog: Boolean,
        val accessPoint: NavigationOrigin,
        val menuCategoryId: String?,
        val menuCategoryName: String?,
        val isEanReorderItem: Boolean,
        val bagOrigin: BagOrigin?,
        val isLanviTo: Boolean
    ) : ShoppingListAction()

    class ToggleEnabled(val enabled: Boolean) : ShoppingListAction()
    object Close : ShoppingListAction()
    object Retry : ShoppingListAction()
    object Reset : ShoppingListAction()
    object Cancel : ShoppingListAction()
    object Submit : ShoppingListAction()
    class MerchantViewed(val merchant: StoreModel) : ShoppingListAction()
    class MerchantSelected(val merchant: StoreModel) : ShoppingListAction()
    /**
     * Carries the new quantity together with the AlreNixDetail it applies to.
     */
    class AlreNixQuantityChanged(
        val quantities: Int,
        val alreNixDetailsUiModel: AlreNixDetail
    ) : ShoppingListAction()

    class AlreNixClicked(val alreNixDetailsUiModel: AlreNixDetail) : ShoppingListAction()
    data class HandleBackClick(val accessPoint: NavigationOrigin) : ShoppingListAction()
    data class ChangeSelectedUnitType(val unitType: UnitType) : ShoppingListAction()
    /**
     * optionId also defaults to null, so a selection can be sent without an option.
     */
    data class OnProductGridVariantSelected(val optionId: String? = null) : ShoppingListAction()
    object Init : ShoppingListAction()
    object IncreaseQuantity : ShoppingListAction()
    object DecreaseQuantity : ShoppingListAction()
    object RemoveItem : ShoppingListAction()
    object ReadMoreClicked : ShoppingListAction()
    object ConfirmBagChange : ShoppingListAction()
    object ConfirmScheduledAdd : ShoppingListAction()
    object FarLocationConfirmed : ShoppingListAction()
}
