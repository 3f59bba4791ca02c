/*
 * Defines, as one sealed interface, the closed set of actions for a merchant screen. Data classes
 * carry each action's payload, and singleton objects stand for events without one. Because the
 * hierarchy is sealed, a `when` expression over MerchantAction must cover every subtype, so adding
 * one makes each such expression handle it.
 */
package deliverymode

import app.bag.BagOrigin
import br.com.miretec.database.entity.menu.MenuCategoryEntity
import br.com.miretec.database.entity.menu.MenuItemEntity
import br.com.miretec.database.model.MenuItemModel
import br.com.miretec.database.model.RestaurantModel
import br.com.miretec.groceries.lanvito.android.view.stickyheader.DeliveryMethodLanviToView
import app.groceries.model.ShoppingListCheckout
import delivery.DeliveryMode
import delivery.output.DeliveryMethodOutputData
import app.express.DialogType
import app.list2.ListResult
import app.merchant.cart.DialogButton
import app.merchant.cart.MerchantMenuState
import app.restaurant.menu2.NavigationOrigin
import merchant.profile3.AccessPoint2
import app.analytics.events.AccessPoint2 as ShoppingListAccessPoint

sealed interface MerchantAction {
    /**
     * merchantName may be null, but uuid is required, so this action cannot be built without an
     * identifier.
     */
    data class InitialRendering(
        val merchantName: String?,
        val uuid: String,
        val isLanviTo: Boolean
    ) : MerchantAction

    data class ShowGroceriesHeader(val isMarket: Boolean) : MerchantAction

    data class ShowGroceriesRestriction(val showGroceriesRestriction: Boolean) : MerchantAction

    data class UpdateSelectedDeliveryMethod(val result: DeliveryMethodOutputData) : MerchantAction

    data class UpdateSelectedDeliveryMethodMode(val selectedMode: DeliveryMode) : MerchantAction

    data class DeliveryMethodModeClicked(val selectedMode: DeliveryMode) : MerchantAction

    /**
     * Each object is a single shared instance, so all references to it are the same value and
     * compare equal.
     */
    object DeliveryMethodSheetDismissed : MerchantAction

    /**
     * All three fields are nullable, so whatever reads this action must handle any of them being
     * absent.
     */
    data class OnUnavailableAddressDialogChangeClick(
        val district: String?,
        val addressAndNumber: String?,
        val merchantType: String?
    ) : MerchantAction

    data class BuildMenuContent(val currentMenuContent: MerchantMenuState) : MerchantAction

    object RefreshMenuContent : MerchantAction

    object ShowEmptyState : MerchantAction

    object CloseBottomSheet : MerchantAction

    data class ClubBottomSheetClick(
        val action: String,
        val merchantClubBottomSheetAction: DialogButton
    ) : MerchantAction

    /**
     * The nested enum has exactly one constant, RETURN, so every instance of this action carries
     * that same option.
     */
    data class OnScheduleDialogOptionClick(val action: ScheduleDialogOption) : MerchantAction {
        enum class ScheduleDialogOption {
            RETURN
        }
    }

    /**
     * menuItemModel may be an empty list, and bagOrigin may be null; only restaurantModel and the
     * availability flag are always given.
     */
    data class OnPreferItemOverVoucher(
        val restaurantModel: RestaurantModel,
        val menuItemModel: List<MenuItemModel>,
        val isAvailableOnAddress: Boolean,
        val bagOrigin: BagOrigin?
    ) : MerchantAction

    data class OnPreferVoucherOverItem(val restaurantModel: RestaurantModel) : MerchantAction

    data class ExecuteNavigationRoute(val navigationRoute: String) : MerchantAction

    object OnBackPressed : MerchantAction

    object OnRetry : MerchantAction

    data class OpenEvaluations(val uuid: String, val name: String) : MerchantAction

    /**
     * accessOrigin uses merchant.profile3.AccessPoint2, which is a different type from the aliased
     * ShoppingListAccessPoint used by OnShoppingListClick.
     */
    data class OpenRestaurantInfo(
        val uuid: String,
        val name: String,
        val description: String?,
        val accessOrigin: AccessPoint2
    ) : MerchantAction

    data class UpdatePromotionalHeaderComponent(
        val promotionalComponentUiModel: DeliveryModeBannerState
    ) : MerchantAction

    data class ApplyShoppingList(
        val shoppingListCheckout: ShoppingListCheckout?,
        val bagOrigin: BagOrigin?
    ) : MerchantAction

    data class ShowCreateShoppingListMessage(
        val message: String,
    ) : MerchantAction

    /**
     * ShoppingListAccessPoint is the import alias for app.analytics.events.AccessPoint2, so it
     * cannot be swapped with the AccessPoint2 used elsewhere in this interface.
     */
    data class OnShoppingListClick(
        val accessPoint: ShoppingListAccessPoint
    ) : MerchantAction

    object OnCancel : MerchantAction

    object OnConfirm : MerchantAction

    object OnClearFilters : MerchantAction

    object OnDismissSnackbar : MerchantAction

    object OnReloadMenu : MerchantAction

    /**
     * ShowDialog is a plain class, not a data class, so two instances with the same dialogType are
     * not equal and have no generated copy or toString.
     */
    class ShowDialog(val dialogType: DialogType) : MerchantAction

    /**
     * Like ShowDialog, this compares by identity, not by dialogType.
     */
    class DismissDialog(val dialogType: DialogType) : MerchantAction

    /**
     * Only menuCategoryEntity, listItemAccessPoint and previousOrderId may be null; the item and
     * the three flags must always be supplied.
     */
    data class OnMenuItemClick(
        val itemMenuEntity: MenuItemEntity,
        val menuCategoryEntity: MenuCategoryEntity?,
        val isBestSeller: Boolean,
        val fromPromotionSection: Boolean,
        val listItemAccessPoint: NavigationOrigin?,
        val isEanReorderItem: Boolean,
        val previousOrderId: String?
    ) : MerchantAction

    data class SaveShoppingListSuccess(
        val shoppingListResult: ListResult
    ) : MerchantAction

    /**
     * state uses the DeliveryState type nested in DeliveryMethodLanviToView, the same type that
     * DeliveryMethodLanviToClicked carries.
     */
    data class SendDisplayExpressEvent(
        val state: DeliveryMethodLanviToView.DeliveryState,
        val isDeliveryMethod: Boolean
    ) : MerchantAction

    object OnShowAllItems : MerchantAction

    data class DeliveryMethodLanviToClicked(
        val state: DeliveryMethodLanviToView.DeliveryState
    ) : MerchantAction

    object OnHideHeader : MerchantAction
}
