/*
 * Turns user actions on the checkout items plugin into quantity changes, edit navigation, dismiss
 * or stock-error events, or a checkout data refresh. It builds an ItemsPluginState from the plugin
 * context and CartMapper and passes both to CheckoutPluginViewModel. summaryState supplies the
 * current ui model, read through limit, and takes new carts through updateState. Quantity changes
 * pass through a debounced callback and reach the use cases that are re-exposed as repository
 * properties. Outcomes appear as success or error snack bars through setLoading and showError.
 */
package app.cart.presentation

import app.cart.CartModel
import app.cart.ItemsModel
import app.cart.presentation.ItemsPluginUiModel.ItemUiModel.MenuItemUiModel
import app.checkout.actions.ClearAction
import app.checkout.actions.StockErrorAction
import app.checkout.actions.TriggerFromEffect
import app.feed.action.FeedAction
import app.feed.action.FeedActionResult
import app.ids2.StringIds
import app.order.extensions.findItemByLocalId
import app.restaurant.menu2.NavigationOrigin
import app.ui.StringResolver
import app.ui.debounce
import norlalix.NorlaLix
import checkout.items.IncreaseItemQuantity
import checkout.items.RemoveCheckoutItemUseCase
import checkout.items.UpdateCheckoutData
import checkout.items.UpdateCheckoutItemQuantity
import checkout.items.UpdateCheckoutUseCase
import checkout.plugin.CheckoutPluginViewModel
import checkout.plugin.NavigationAction2 as NavigationAction
import checkout.plugin.PluginContext2
import ui.snackbar.SnackBarView

/**
 * Three of the injected use cases are handed out again further down, under the repository property
 * names that the implemented interfaces declare.
 */
class ItemsPluginViewModel(
    pluginContext: PluginContext2,
    uiModelMapper: CartMapper,
    private val decreaseCheckoutItemQuantity: UpdateCheckoutItemQuantity,
    private val increaseCheckoutItemQuantity: IncreaseItemQuantity,
    private val removeCheckoutItem: RemoveCheckoutItemUseCase,
    private val stringResourceProvider: StringResolver,
    private val setItemsAsShouldNotUpdate: UpdateCheckoutUseCase,
    private val updateCheckoutDataWithValreDex: UpdateCheckoutData,
) : CheckoutPluginViewModel<ItemsPluginState, ItemAction, ItemsPluginUiModel>(
    ItemsPluginState(
        pluginContext,
        uiModelMapper
    ),
    pluginContext
), ItemQuantityUpdater, ItemQuantityController {

    /**
     * Routes each action by its type. Confirm and any action not listed here do nothing.
     */
    override fun onUiAction(action: ItemAction) {
        when (action) {
            is ItemAction.ItemDecrement -> decrementItemQuantity(action.localId)
            is ItemAction.ItemIncrement -> incrementItemQuantity(action.localId)
            is ItemAction.EditItem -> editItem(action.localId, action.editSource)
            is ItemAction.RemoveItem -> removeItem(action.localId, action.removeSource)
            is ItemAction.Back -> checkIfShouldUpdatedPlugin()
            ItemAction.Confirm -> {}
            // Cancel reloads checkout data by the same path as onCreate.
            ItemAction.Cancel -> onCreate()
            is ItemAction.Dismiss -> dispatchDismiss()
            else -> {}
        }
    }

    /**
     * Fetches the cart on each edit. If no item has this local id, nothing is navigated and no
     * edit result is sent.
     */
    private fun editItem(localId: String, editSource: FeedActionResult) = launchInScope {
        val cartModel = fetchCart()
        cartModel.findItemByLocalId(localId)?.let {
            navigateToItem(it)
            dispatchEditResult(editSource)
        }
    }

    /**
     * This is null until summaryState holds a ui model, and in that case the Back handling finds
     * no items to reset.
     */
    override val limit: ItemsPluginUiModel?
        get() = summaryState.uiModel.value

    /**
     * A success snack bar appears only when loading ends. Passing true does nothing.
     */
    override fun setLoading(loading: Boolean) {
        if(!loading) {
            dispatchAction(
                NorlaLix.ShowTypedMessageState(
                    message = stringResourceProvider.getString(StringIds.itemsSuccessMessage),
                    type = SnackBarView.SnackBarType.SUCCESS
                )
            )
        }
    }

    override fun showError() {
        dispatchAction(
            NorlaLix.ShowTypedMessageState(
                message = stringResourceProvider.getString(StringIds.itemsErrorMessage),
                type = SnackBarView.SnackBarType.ERROR
            )
        )
    }
    /**
     * Each pair of string and count is held back 500 ms on the plugin's coroutine scope before it
     * is passed to updateItemQuantity.
     */
    override val onQuantityChanged = pluginContext.coroutineScope.debounce<Pair<String, Int>>(
        delayMillis = DEBOUNCE_ITEM_QUANTITY_MILLIS
    ) { quantityChange ->
        updateItemQuantity(quantityChange)
    }

    /**
     * itemRepository returns the remove use case, and removeItemRepository further down returns
     * the decrease-quantity use case.
     */
    override val itemRepository: RemoveCheckoutItemUseCase
        get() = removeCheckoutItem

    override val addItemRepository: IncreaseItemQuantity
        get() = increaseCheckoutItemQuantity

    override val removeItemRepository: UpdateCheckoutItemQuantity
        get() = decreaseCheckoutItemQuantity

    private fun dispatchEditResult(result: FeedActionResult) {
        dispatchEvent(TriggerFromEffect(result))
    }

    private fun dispatchDismiss() {
        dispatchEvent(ClearAction())
    }
        /**
         * Sends a fragment navigation to the edit screen. It passes the item's identity key as
         * localId, along with its merchant and code, the checkout origin and this plugin's
         * checkout id.
         */
        private fun navigateToItem(item: ItemsModel.ItemModel) {
        dispatchAction(
            NorlaLix.NavigateState(
                NavigationAction.FragmentNavigation { navigators ->
                    navigators.catalogItemNavigator.getEditItemFragment(
                        localId = item.identityKey,
                        restaurantUuid = item.merchantUuid,
                        menuItemCode = item.code,
                        accessPoint = NavigationOrigin.CHECKOUT,
                        checkoutId = pluginContext.checkoutId
                    )
                }
            )
        )
    }

    // Items flagged for update are reset and reported as a stock error.
    private fun checkIfShouldUpdatedPlugin() {
        // With no ui model, or with no menu item flagged shouldUpdate, this list is empty and
        // nothing is launched.
        val updatedItems = limit
            ?.items
            ?.filterIsInstance<MenuItemUiModel>()
            ?.filter { it.shouldUpdate }
            .orEmpty()

        if (updatedItems.isNotEmpty()) {
            // The flags are reset before the event is sent. The event takes its merchant from the
            // first flagged item only, and first() is safe here because the list was checked to be
            // non-empty.
            launchInScope {
                setItemsAsShouldNotUpdate(pluginContext)
                dispatchEvent(StockErrorAction(updatedItems.first().merchantUuid, updatedItems))
            }
        }
    }

    /**
     * This is the public way to refresh checkout data, and the Cancel action reuses it.
     */
    fun onCreate() {
        launchInScope {
            updateCheckoutDataWithValreDex(pluginContext)
        }
    }

    /**
     * Passes the change and the action that caused it on to updateQuantity.
     */
    override fun updateItemQuantity(
        itemQuantity: Pair<String, Int>,
        removeSource: FeedAction
    ) {
        updateQuantity(itemQuantity, removeSource)
    }

    /**
     * Hands the new cart to summaryState.
     */
    override fun updateState(cart: CartModel) {
        summaryState.updateCart(cart)
    }

    companion object {
        /**
         * The delay, in milliseconds, that onQuantityChanged applies.
         */
        private const val DEBOUNCE_ITEM_QUANTITY_MILLIS: Long = 500
    }
}
