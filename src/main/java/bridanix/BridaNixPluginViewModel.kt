/*
 * Runs a checkout plugin that fetches suggested items for the current cart, hands them to a setter
 * contract and reacts to UI actions on them. onUiAction sends each action to a coroutine started
 * with launchInScope. Every path first reads the cart through fetchCart and stops quietly if it is
 * null. Items are looked up by code in cart.bridaNixItems(). Navigation happens only for items
 * that need a complement choice or are sold by weight.
 */
package bridanix

import app.cart.ItemsModel.ItemModel
import app.bag.BagOrigin
import app.bag.ListType
import app.feed.action.FeedAction
import app.checkout.actions.CheckoutAction
import app.checkout.actions.CheckoutStartedEvent
import app.checkout.actions.ItemAction
import app.checkout.actions.ItemEventAction
import app.order.extensions.bridaNixItems
import app.order.extensions.currentItemsCodes
import app.order.extensions.isMarketMerchant
import app.order.extensions.merchantContextSetup
import app.order.extensions.merchantUuid
import app.purchase.error.ProcessError
import app.result2.Result2
import app.restaurant.menu2.NavigationOrigin
import checkout.bridanix.BridaNixItemsSource
import checkout.bridanix.SetBridaNixItemsContract
import checkout.items.AddItemToCurrentCheckoutUseCase
import norlalix.NorlaLix.NavigateState
import checkout.plugin.CheckoutPluginViewModel
import checkout.plugin.NavigationAction2
import checkout.plugin.PluginContext2

class BridaNixPluginViewModel(
    pluginContext: PluginContext2,
    uiModelMapper: BridaNixPluginMapper,
    private val getBridaNixItems: BridaNixItemsSource,
    private val addItemToCurrentCheckout: AddItemToCurrentCheckoutUseCase,
    private val setBridaNixItems: SetBridaNixItemsContract
) : CheckoutPluginViewModel<BridaNixVisibilityModel, BridaNixAction, BridaNixPluginUiModel>(
    BridaNixVisibilityModel(pluginContext, uiModelMapper),
    pluginContext
) {
    /**
     * Every add from this plugin passes FeedAction.BookmarkAction as the second argument to the
     * use case.
     */
    private suspend fun addItemToCheckout(item: ItemModel) =
        addItemToCurrentCheckout(item, FeedAction.BookmarkAction)

    /**
     * For market merchants this opens the groceries item detail screen, and for other merchants
     * the dish screen. Both use the CHECKOUT access point and a RETAIN_ORIGIN bag origin, with
     * collapseBag set.
     */
    private fun buildBridaNixNavigation(menuItemCode: String, restaurantUuid: String, isMarketMerchant: Boolean) = NavigateState(
        navigation = NavigationAction2.FragmentNavigation { fragmentDestination ->
            when {
                isMarketMerchant -> fragmentDestination
                    .groceriesNavigator
                    .getGroceriesItemDetailFragment(
                        merchantUuid = restaurantUuid,
                        menuItemCode = menuItemCode,
                        accessPoint = NavigationOrigin.CHECKOUT,
                        bagOrigin = BagOrigin(ListType.RETAIN_ORIGIN, null)
                    )
                else -> fragmentDestination
                    .catalogItemNavigator
                    .getDishFragment(
                        restaurantUuid = restaurantUuid,
                        menuItemCode = menuItemCode,
                        accessPoint = NavigationOrigin.CHECKOUT,
                        bagOrigin = BagOrigin(ListType.RETAIN_ORIGIN, null)
                    )
            }
        },
        collapseBag = true
    )

    /**
     * Returns true as soon as one selling option has the WEIGHT unit type. The return inside the
     * lambda exits this whole function, so an item with no selling options gives false.
     */
    private fun containsWeightedItem(selectedItem: ItemModel): Boolean {
        selectedItem.sellingOptions.map {
            if (it.unitType == ItemModel.SellingOptionsModel.UnitType.WEIGHT) {
                return true
            }
        }
        return false
    }

    private suspend fun saveBridaNixItems(result: Result2<List<ItemModel>, ProcessError>) {
        // Any non-success result becomes an empty list, so the setter is still called and receives
        // no items.
        val items = (result as? Result2.Success)?.value ?: emptyList()

        // CheckoutStartedEvent is dispatched only when at least one item came back.
        if (items.isNotEmpty()) {
            dispatchEvent(CheckoutStartedEvent())
        }

        setBridaNixItems.setBridaNixItems(
            updateCheckoutHandler = pluginContext,
            bridaNixItems = items
        )
    }

    /**
     * RemoveFromCart leads to openRestaurantMenu and Dismiss reloads the list. Each handler
     * launches a coroutine and returns at once.
     */
    override fun onUiAction(action: BridaNixAction) {
        when (action) {
            is BridaNixAction.AddToCart -> addItem(action.code)
            is BridaNixAction.RemoveFromCart -> openRestaurantMenu(action.code)
            is BridaNixAction.Dismiss -> loadBridaNixItems()
        }
    }

    private fun loadBridaNixItems() = launchInScope {
        val cart = fetchCart() ?: return@launchInScope
        // A missing context setup is sent as an empty value through orEmpty.
        getBridaNixItems
            .fetchBridaNixItems(
                merchantUuid = cart.merchantUuid(),
                currentItemsCodes = cart.currentItemsCodes(),
                contextSetup = cart.merchantContextSetup().orEmpty()
            ).let { result ->
                saveBridaNixItems(result)
            }
    }

    private fun openRestaurantMenu(code: String) = launchInScope {
       val cart = fetchCart()
       cart?.let {
           val selectedItem = cart.bridaNixItems().find { it.code == code } ?: return@launchInScope
           // An item that needs neither a complement choice nor a weight gets no event and no
           // navigation here.
           if (selectedItem.isComplementChooseNeeded || containsWeightedItem(selectedItem)) {
               dispatchEvent(ItemEventAction(selectedItem, CheckoutAction.CHECKOUT))
               dispatchAction(buildBridaNixNavigation(
                   menuItemCode = selectedItem.code,
                   restaurantUuid = cart.merchantUuid(),
                   isMarketMerchant = cart.isMarketMerchant()
               ))
           }
       }
    }

    private fun addItem(code: String) = launchInScope {
        val cart = fetchCart() ?: return@launchInScope
        val item = cart
            .bridaNixItems()
            .find { it.code == code } ?: return@launchInScope
        // The tracking event is dispatched before the add call, so it is sent whatever the add
        // then does.
        dispatchEvent(ItemAction(item, CheckoutAction.CHECKOUT))
        addItemToCheckout(item)
    }
}
