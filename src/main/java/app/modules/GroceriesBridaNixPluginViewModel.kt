/*
 * Drives a checkout cross-sell plugin: it fetches recommended aisle items for the current cart,
 * drops those already in the cart, stores them through a use case and reacts to user actions on
 * them. UI actions arrive through onUiAction, and each handler runs in launchInScope. Showing the
 * screen reloads only when the cart's item codes changed since the last load, while hiding it
 * always reloads. Adding an item or opening its detail first looks the code up among the cart's
 * stored recommended items, so a code not found there does nothing. The shared state these paths
 * change is the plugin's closed state and the enabled flag on the summary CrossSellViewModel.
 */
package app.modules

import app.bag.BagOrigin
import app.bag.ListType
import app.cart.CheckoutType
import app.cart.ItemsModel.ItemModel
import app.catalog.mapping.CartLineMapper
import app.checkout.actions.CheckoutAction
import app.checkout.actions.CheckoutStartedEvent
import app.checkout.actions.ItemAction
import app.checkout.actions.ItemEventAction
import checkout.items.AddItemToCurrentCheckoutUseCase
import checkout.items.UpdateItemQuantity
import app.factories3.ProductRecommendationsSource
import app.feed.action.FeedAction
import app.groceries.model.OperationResult
import app.groceries.model.RecommendedAisle
import app.order.extensions.bridaNixItems
import app.order.extensions.currentItemsCodes
import app.order.extensions.currentItemsUuids
import app.order.extensions.merchantUuid
import app.restaurant.menu2.NavigationOrigin
import app.result2.Result2
import app.screen.content.GroceriesBridaNixUseCase
import address3.SessionRepository2
import checkout.plugin.CheckoutPluginViewModel
import checkout.plugin.NavigationAction2
import checkout.plugin.PluginContext2
import norlalix.NorlaLix

/**
 * The summary state is a CrossSellViewModel built from the same plugin context; hideLoading and
 * showLoading cast back to it.
 */
class GroceriesBridaNixPluginViewModel(
    pluginContext: PluginContext2,
    uiModelMapper: CrossSellMapper,
    private val getAisleItems: ProductRecommendationsSource,
    private val addItemToCurrentCheckout: AddItemToCurrentCheckoutUseCase,
    private val updateCheckoutItemQuantity: UpdateItemQuantity,
    private val setGroceriesBridaNixItems: GroceriesBridaNixUseCase,
    private val catalogItemDetailsModelToItemModelMapper: CartLineMapper,
    private val sessionRepository: SessionRepository2
) :
    CheckoutPluginViewModel<CrossSellViewModel, CrossSellAction, CrossSellPluginUiModel>(
        CrossSellViewModel(pluginContext, uiModelMapper),
        pluginContext
    ) {

    override fun onUiAction(action: CrossSellAction) {
        // ScreenHidden uses the default no-op callbacks, so that load never closes the plugin or
        // toggles the flag.
        when (action) {
            is CrossSellAction.ScreenShown -> reLoadBridaNixItems()
            is CrossSellAction.ScreenHidden -> loadBridaNixItems()
            is CrossSellAction.AddItemToCheckout -> addItemToCheckout(action)
            is CrossSellAction.ChangeCheckoutItemQuantity -> changeCheckoutItemQuantity(action)
            is CrossSellAction.OpenDishScreen -> openDishScreen(action)
        }
    }

    private suspend fun mapItemComponentModelWithCode(
        itemCode: String,
        quantity: Int,
        withResult: suspend (item: ItemModel) -> Unit
    ) {
        // The cart is fetched on every call, so the lookup sees the latest stored recommendations;
        // when no item matches itemCode, withResult is never invoked.
        val cart = fetchCart()
        cart.bridaNixItems().find { it.code == itemCode }?.let { feedItem ->
            val itemModel = feedItem.copy(quantity = quantity)
            withResult(itemModel)
        }
    }

    private suspend fun updateComponentWithBridaNixItems(
        result: Result2<RecommendedAisle, OperationResult>,
        currentItemsIds: List<String>,
        onSuccess: (List<ItemModel>) -> Unit,
        onError: () -> Unit
    ) {
        // Example: cart codes [A, B] and recommended [A, C, D] leave C and D; a failed fetch
        // yields an empty list, which is still handed to the use case.
        val aisleItems = when (result) {
            is Result2.Success -> result.value.items.filter { !currentItemsIds.contains(it.code) }
            is Result2.Failure -> emptyList()
        }
        val products = aisleItems.map {
            catalogItemDetailsModelToItemModelMapper.toProductWithQuantity(it, 0)
        }
        // The started event goes out only when at least one product remains after filtering.
        if (products.isNotEmpty()) dispatchEvent(CheckoutStartedEvent())
        // onSuccess receives the filtered product list built here; the Failure branch does not
        // call onError, so onError runs only if the use case reports an error.
        setGroceriesBridaNixItems.execute(
            pluginContext,
            products,
            onSuccess = { onSuccess(products) },
            onError = { onError() }
        )
    }


    private fun addItemToCheckout(action: CrossSellAction.AddItemToCheckout) = launchInScope {
        // A tapped recommendation is always added with quantity 1, and the ItemAction event is
        // dispatched before the add.
        mapItemComponentModelWithCode(action.itemCode, 1) { viewModel ->
            dispatchEvent(ItemAction(viewModel, CheckoutAction.CHECKOUT))
            addItemToCurrentCheckout(viewModel, FeedAction.BookmarkAction)
        }
    }

    private fun changeCheckoutItemQuantity(
        action: CrossSellAction.ChangeCheckoutItemQuantity
    ) = launchInScope {
        // Unlike adding, this passes the code straight to the use case without looking it up among
        // the recommendations.
        updateCheckoutItemQuantity(action.itemCode, action.quantity)
    }

    /**
     * Clearing the enabled flag ends the loading state that showLoading starts by setting it.
     */
    private fun hideLoading() {
        (summaryState as CrossSellViewModel).enabledLiveData.value = false
    }

    private fun showLoading() {
        (summaryState as CrossSellViewModel).enabledLiveData.value = true
    }

    // Closes the plugin when the predicate holds; returns null otherwise.
    private fun closeIf(predicate: () -> Boolean): Unit? =
        if (predicate()) {
            // Returning Unit rather than null lets callers chain ?: so the fallback runs only when
            // nothing was closed.
            dispatchAction(NorlaLix.ClosedState)
            Unit
        } else {
            null
        }

    private fun loadBridaNixItems(
        onSuccess: (List<ItemModel>) -> Unit = { _ -> },
        onError: () -> Unit = {}
    ) = launchInScope {
        // Only the QUICK_COMMERCE checkout type sets isLanviTo.
        val isLanviTo = pluginContext.checkoutType == CheckoutType.QUICK_COMMERCE
        val address = sessionRepository.getAddress()
        // With no saved address, both coordinates fall back to 0.0 and the request still goes out.
        val longitude = address?.longitude ?: 0.0
        val latitude = address?.latitude ?: 0.0
        val cart = fetchCart()
        // The request sends current item UUIDs, while the later filtering compares item codes.
        val aisleResult = getAisleItems.fetchRecommendations(
            merchantId = cart.merchantUuid(),
            catalogItemUUIDs = cart.currentItemsUuids(),
            latitude = latitude,
            longitude = longitude,
            isLanviTo = isLanviTo
        )
        updateComponentWithBridaNixItems(
            result = aisleResult,
            currentItemsIds = cart.currentItemsCodes(),
            onSuccess = onSuccess,
            onError = onError
        )
    }

    private fun openDishScreen(action: CrossSellAction.OpenDishScreen) = launchInScope {
        mapItemComponentModelWithCode(action.itemCode, action.quantity) { viewModel ->
            dispatchEvent(ItemEventAction(viewModel, CheckoutAction.CHECKOUT))
            // The cart is fetched again to get the merchant UUID the detail fragment needs.
            val cart = fetchCart()
            dispatchAction(
                NorlaLix.NavigateState(
                    navigation = NavigationAction2.FragmentNavigation { checkoutNavigators ->
                        checkoutNavigators.groceriesNavigator.getGroceriesItemDetailFragment(
                            cart.merchantUuid(),
                            viewModel.code,
                            accessPoint = NavigationOrigin.CHECKOUT,
                            bagOrigin = BagOrigin(ListType.RETAIN_ORIGIN, null)
                        )
                    },
                    false
                )
            )
        }
    }

    private fun reLoadBridaNixItems() = launchInScope {
        val cart = fetchCart()
        val itemCodes = cart.currentItemsCodes()
        // A null here differs from any non-null list of current codes, which forces a reload.
        val itemCodesSinceLastLoad = cart?.offlineCart?.items?.bridaNix?.itemCodesSinceLastLoad
        if (itemCodes == itemCodesSinceLastLoad) {
            // The cart is unchanged, so nothing is fetched: the plugin closes if the stored
            // recommendations are empty, otherwise the flag is cleared.
            closeIf { cart.bridaNixItems().isEmpty() } ?: hideLoading()
        } else {
            showLoading()
            // The cart changed, so recommendations are reloaded: an empty result or an error
            // closes the plugin, otherwise the flag is cleared.
            loadBridaNixItems(
                onSuccess = { items ->
                    closeIf { items.isEmpty() } ?: hideLoading()
                },
                onError = { dispatchAction(NorlaLix.ClosedState) }
            )
        }
    }
}
