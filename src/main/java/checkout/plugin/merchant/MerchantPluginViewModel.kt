/*
 * Handles merchant plugin actions. On OpenMerchantMenu it launches a coroutine that dispatches
 * ClearEffect, asks MerchantMenuNavigation for a navigation action and dispatches that action.
 */
package checkout.plugin.merchant

import app.checkout.actions.ClearEffect
import checkout.items.MerchantMenuNavigation
import checkout.plugin.CheckoutPluginViewModel
import checkout.plugin.PluginContext

class MerchantPluginViewModel(
    pluginContext: PluginContext,
    uiModelMapper: MerchantPluginUiModelMapper,
    private val getMenuNavigationAction: MerchantMenuNavigation
) : CheckoutPluginViewModel<
        MerchantPluginStateHolder,
        MerchantPluginAction,
        MerchantPluginUiModel
        >(
    pluginViewState = MerchantPluginStateHolder(pluginContext, uiModelMapper),
    pluginContext = pluginContext
) {

    // The ClearEffect event is dispatched before the suspending navigation lookup, so it always
    // goes out ahead of the resulting action.
    private fun openMerchantMenu() = launchInScope {
        dispatchEvent(ClearEffect())
        val state = getMenuNavigationAction()
        dispatchAction(state)
    }

    override fun onUiAction(action: MerchantPluginAction) {
        when (action) {
            is MerchantPluginAction.OpenMerchantMenu -> openMerchantMenu()
        }
    }
}
