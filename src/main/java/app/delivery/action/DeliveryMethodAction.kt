/*
 * Declares the closed set of action values a delivery-method flow can receive, all as subtypes of
 * one sealed interface. Subtypes that carry data are classes holding the values a handler needs,
 * and subtypes with no data are singleton objects.
 */
package app.delivery.action

import app.bag.BagOrigin
import app.express.CatalogHeaderMenuItem
import app.factory.payment.MerchantProfileSection
import app.list2.ListResult
import app.menu.AnalyticsPage
import app.menu.ListContext
import app.order.commerce.CommerceType
import pg1.EvneVoDialogInputData
import pg1.EvneVoDialogOutputData
import app.quickadd.ClickListener
import app.quickadd.QuickAddContent
import br.com.miretec.groceries.lanvito.android.view.stickyheader.DeliveryMethodLanviToView.DeliveryState
import delivery.output.DeliveryMethodInputData
import delivery.output.DeliveryMethodOutputData

/**
 * Being sealed, every subtype must sit in this module and package, so a `when` over an action can
 * be exhaustive without an else branch, and adding a subtype makes every such `when` expression
 * fail to compile until it handles the new case.
 */
sealed interface DeliveryMethodAction {

    /**
     * Init carries the same fields as Retry plus merchantFlowType; origin is nullable in both.
     */
    data class Init(
        val merchantId: String,
        val bagOrigin: BagOrigin,
        val restaurantAccessPoint: AnalyticsPage,
        val origin: ListContext?,
        val merchantFlowType: CommerceType,
    ) : DeliveryMethodAction

    data class Retry(
        val merchantId: String,
        val bagOrigin: BagOrigin,
        val restaurantAccessPoint: AnalyticsPage,
        val origin: ListContext?,
    ) : DeliveryMethodAction

    /**
     * A plain class, not a data class, so it has no generated equals: two QuickAddItem instances
     * with equal fields compare unequal, and each dispatch counts as distinct. The listener may be
     * null.
     */
    class QuickAddItem(
        val quickAddContent: QuickAddContent,
        val quantity: Int,
        val clickQuickAddListener: ClickListener?
    ) : DeliveryMethodAction

    /**
     * Also a plain class, so equality is by identity as with QuickAddItem.
     */
    class QuickAddUpdate(
        val quickAddContent: QuickAddContent,
        val quantity: Int,
    ) : DeliveryMethodAction

    data class OpenDeliveryTimeSlotAction(
        val deliveryMethodInputData: DeliveryMethodInputData,
        val isGroceriesExpressDelivery: Boolean,
    ) : DeliveryMethodAction

    /**
     * Each object is a single instance, so matching it with `is` or `==` needs no fields.
     */
    object Idle : DeliveryMethodAction

    object Reset : DeliveryMethodAction

    /**
     * Plain class; the Boolean carries the requested favorite state rather than flipping stored
     * state.
     */
    class FavoriteToggle(val shouldFavorite: Boolean) : DeliveryMethodAction

    data class OnCatalogCategoriesChanged(val cardId: String) : DeliveryMethodAction

    data class OnCatalogCategoriesClick(val cardId: String) : DeliveryMethodAction

    object Start : DeliveryMethodAction

    data class MerchantProfileClick(
        val merchantUuid: String,
        val merchantName: String,
        val merchantProfileClickType: MerchantProfileSection
    ) : DeliveryMethodAction

    data class SendClickExpressCatalogHeaderMenu(
        val merchantUuid: String,
        val itemCatalogHeaderMenu: CatalogHeaderMenuItem
    ): DeliveryMethodAction

    data class SendClickExpressCatalogHeader(val merchantUuid: String): DeliveryMethodAction

    data class OpenDeliveryModeAction(
        val evneVoDialogInputData: EvneVoDialogInputData
    ) : DeliveryMethodAction

    data class UpdateSelectedDeliveryMethodMode(
        val evneVoDialogOutputData: EvneVoDialogOutputData,
    ) : DeliveryMethodAction

    data class UpdateSelectedDeliveryMethod(val result: DeliveryMethodOutputData) : DeliveryMethodAction

    data class OpenShoppingListAction(val merchantId: String, val bagOrigin: BagOrigin) : DeliveryMethodAction

    data class DeliveryMethodLanviToClicked(val state: DeliveryState) : DeliveryMethodAction

    data class ShoppingListCreated(val shoppingListPluginResult: ListResult) : DeliveryMethodAction

    data class OpenLanviToDralaFenAction(val merchantId: String): DeliveryMethodAction

    data class OpenLanviToClosedAction(val merchantId: String): DeliveryMethodAction

    data class SetInitialTab (val cardId: String) : DeliveryMethodAction

    /**
     * These parameterless actions, like Idle and Reset above, carry no data.
     */
    object Dismiss : DeliveryMethodAction

    object Confirm : DeliveryMethodAction

    object Back : DeliveryMethodAction

    object Skip : DeliveryMethodAction

    object Close : DeliveryMethodAction

    object Acknowledge : DeliveryMethodAction

    object Share : DeliveryMethodAction

    object OpenDeliveryTime : DeliveryMethodAction
}
