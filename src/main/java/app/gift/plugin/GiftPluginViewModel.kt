/*
 * Handles gift plugin actions by launching coroutine work. Update and clear store the gift through
 * SetGift, while open fetches the cart and dispatches a dialog navigation. The dialog asks for a
 * result, which GiftPluginViewHolder turns back into update or clear actions.
 */
package app.gift.plugin

import app.cart.Cart
import app.gift.plugin.GiftPluginAction.ClearGiftDataAction
import app.gift.plugin.GiftPluginAction.OpenGiftScreenAction
import app.gift.plugin.GiftPluginAction.UpdateGiftDataAction
import app.order.extensions.merchantUuid
import norlalix.NorlaLix
import checkout.gift.SetGift
import checkout.plugin.CheckoutPluginViewModel
import checkout.plugin.NavigationAction2
import checkout.plugin.PluginContext2

/**
 * Creates its own GiftPluginUiState from the given mapper, so the UI model comes from
 * GiftPluginUiModelMapper.
 */
class GiftPluginViewModel(
    pluginContext: PluginContext2,
    uiModelMapper: GiftPluginUiModelMapper,
    private val setGift: SetGift
) : CheckoutPluginViewModel<GiftPluginUiState, GiftPluginAction, GiftPluginUiModel>(
    GiftPluginUiState(pluginContext, uiModelMapper), pluginContext
) {

    override fun onUiAction(action: GiftPluginAction) {
        when (action) {
            is UpdateGiftDataAction -> {
                setGiftData(action.name, action.message)
            }

            OpenGiftScreenAction -> {
                openGiftScreen()
            }

            ClearGiftDataAction -> {
                clearGiftData()
            }
        }
    }

    private fun clearGiftData() =
        launchInScope {
            setGift.setGift(pluginContext, null, null)
        }

    private fun setGiftData(name: String, message: String) =
        launchInScope {
            setGift.setGift(pluginContext, name, message)
        }

    private fun openGiftScreen() = launchInScope {
        val cart: Cart? = fetchCart()
        // requestResult = true asks the dialog to report a result back, and the lambda's second
        // argument is not used.
        val navigation = NavigationAction2.DialogNavigation(requestResult = true) { navigators, _ ->
            val navigator = navigators.giftNavigator
            // Missing cart fields become empty strings, so the dialog opens with the current gift
            // filled in, or blank if there is none.
            navigator.createCartDialog(
                cart.merchantUuid(),
                cart?.analyticsId.orEmpty(),
                cart?.offlineCart?.delivery?.gift?.name.orEmpty(),
                cart?.offlineCart?.delivery?.gift?.message.orEmpty(),
            )
        }
        val action = NorlaLix.NavigateState(navigation)
        dispatchAction(action)
    }
}
