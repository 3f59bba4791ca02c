/*
 * View model for the shopping-list checkout plugin. It answers plugin actions by reading the cart,
 * saving the chosen list, showing snackbars and opening the save-list dialog. Init sends Applied
 * back when the offline cart already has a non-blank list name. ShowList stores the name through
 * SetSelectedShoppingListUseCase, ShowMessage dispatches a typed message state, and Dismiss builds
 * a dialog navigation from the merchant and items. Each async step runs in a Job from
 * launchInScope and calls fetchCart itself. The base class gets a MarketFlagViewModel built from
 * the same context and mapper.
 */
package app.shoppinglist.plugin

import app.analytics.events.AccessPoint2
import app.cart.ItemsModel
import app.cart.MerchantModel
import app.checkout.factory4.SetSelectedShoppingListUseCase
import app.order.extensions.items
import app.shoppinglist.plugin.ShoppingListPluginAction.Applied
import app.shoppinglist.plugin.ShoppingListPluginAction.Dismiss
import app.shoppinglist.plugin.ShoppingListPluginAction.Init
import app.shoppinglist.plugin.ShoppingListPluginAction.ShowList
import app.shoppinglist.plugin.ShoppingListPluginAction.ShowMessage
import norlalix.NorlaLix.NavigateState
import norlalix.NorlaLix.ShowTypedMessageState
import checkout.plugin.CheckoutPluginViewModel
import checkout.plugin.NavigationAction2
import checkout.plugin.PluginContext2
import kotlinx.coroutines.Job
import ui.snackbar.SnackBarView.SnackBarType

class ShoppingListPluginViewModel(
    pluginContext: PluginContext2,
    uiModelMapper: CartToShoppingListPluginUiModelMapper,
    private val setSelectedShoppingList: SetSelectedShoppingListUseCase,
    private val itemsComponentToShoppingListDetailsItemsModelMapper: ItemsComponentToShoppingListDetailsItemsModelMapper
) : CheckoutPluginViewModel<MarketFlagViewModel, ShoppingListPluginAction, ShoppingListPluginUiModel>(
    MarketFlagViewModel(pluginContext, uiModelMapper), pluginContext
) {

    /**
     * Calls fetchCart twice, once for the merchant uuid (empty when the cart or merchant is
     * missing) and once for the items. Both are read before the lambda is built, so the dialog
     * uses the values captured at this point. The navigation requests a result, and the dialog
     * opens with the CHECKOUT access point.
     */
    private suspend fun getShoppingListDialogNavigation(): NavigationAction2.DialogNavigation {
        val merchantUuid = getMerchant()?.uuid.orEmpty()
        val list = itemsComponentToShoppingListDetailsItemsModelMapper
            .toItemsModels(getItems())
        return NavigationAction2.DialogNavigation(requestResult = true) { navigators, _ ->
            navigators.groceriesNavigator.getShoppingListSaveDialog(
                merchantUuid,
                list,
                AccessPoint2.CHECKOUT
            )
        }
    }

    private fun showMessage(message: String, type: SnackBarType) {
        dispatchAction(ShowTypedMessageState(message, type))
    }

    /**
     * For a saved name such as "Weekly", Applied is sent. A null link in the chain or a blank name
     * sends nothing, which leaves the view in its default state.
     */
    private fun updateInitPlugin(): Job {
        return launchInScope {
            val cart = fetchCart()
            val listName = cart?.offlineCart?.shoppingList?.listName.orEmpty()
            if (!listName.isBlank()) {
                sendViewAction(Applied)
            }
        }
    }

    private fun updateShoppingListPlugin(listName: String): Job {
        return launchInScope {
            setSelectedShoppingList.setSelectedShoppingList(pluginContext, listName)
        }
    }

    /**
     * Applied does nothing here because the view reacts to it. The Jobs returned by the other
     * branches are discarded.
     */
    override fun onUiAction(action: ShoppingListPluginAction) {
        when (action) {
            is ShowList -> updateShoppingListPlugin(action.listName)
            is ShowMessage -> showMessage(action.message, action.type)
            Init -> updateInitPlugin()
            Applied -> {
            }
            Dismiss -> executeShoppingListDialogCheckoutAction()
        }
    }

    /**
     * Building the navigation suspends on cart reads, so both building and dispatching happen
     * inside the launched job.
     */
    private fun executeShoppingListDialogCheckoutAction(): Job {
        return launchInScope {
            dispatchAction(
                NavigateState(
                    getShoppingListDialogNavigation(),
                    false
                )
            )
        }
    }

    private suspend fun getItems(): List<ItemsModel.ItemModel> = fetchCart().items()

    /**
     * Null when the cart or its online cart is missing.
     */
    private suspend fun getMerchant(): MerchantModel? = fetchCart()?.onlineCart?.merchant
}
