/*
 * Drives the cashback plugin and builds its own state holder from the mapper. It passes each
 * updated cart's order total to GamifiedCashbackUpdater inside launchInScope. It answers
 * ButtonClicked by dispatching ResetEffect and then a dialog navigation that creates the gamified
 * cashback help dialog. Load and OnValuesChanged are accepted but change nothing.
 */
package app.checkout10

import app.cart.CartModel
import app.checkout.actions.ResetEffect
import app.checkout5.GamifiedCashbackUpdater
import app.order.extensions.orderTotalValue
import norlalix.NorlaLix
import checkout.plugin.CheckoutPluginViewModel
import checkout.plugin.NavigationAction2
import checkout.plugin.PluginContext2

class GamifiedCashbackPluginViewModel(
    pluginContext: PluginContext2,
    cartModelToGamifiedCashbackUiModelMapper: CartModelToGamifiedCashbackUiModelMapper,
    private val updateGamifiedCashbackModel: GamifiedCashbackUpdater
) : CheckoutPluginViewModel<GamifiedCashbackPluginStateHolder, GamifiedCashbackAction, GamifiedCashbackPluginUiModel>(
    GamifiedCashbackPluginStateHolder(
        pluginContext,
        cartModelToGamifiedCashbackUiModelMapper
    ),
    pluginContext
) {

    override fun onCartUpdated(cart: CartModel?) {
        launchInScope {
            // A null cart triggers no updater call.
            cart?.let {
                updateGamifiedCashbackModel(pluginContext, it.orderTotalValue)
            }
        }
    }

    override fun onUiAction(action: GamifiedCashbackAction) {
        when(action) {
            GamifiedCashbackAction.ButtonClicked -> showCashbackFlow()
            GamifiedCashbackAction.Load -> {}
            else -> {}
        }
    }

    private fun showCashbackFlow() {
        // ResetEffect is dispatched as an event before the navigation action is dispatched.
        showLoading()
        dispatchAction(NorlaLix.NavigateState(
            NavigationAction2.DialogNavigation(
                buildDialog = { checkoutNavigators, _ ->
                    checkoutNavigators.checkoutNavigator.createGamifiedCashbackHelpDialog()
                }
            )
        ))
    }

    private fun showLoading() {
        dispatchEvent(ResetEffect())
    }

}
