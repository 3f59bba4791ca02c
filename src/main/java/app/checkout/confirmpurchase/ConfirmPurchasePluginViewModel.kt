/*
 * Connects the confirm-purchase plugin to its store and use case: it reads the confirmation flag
 * from the store's UI model and runs the purchase when asked.
 */
package app.checkout.confirmpurchase

import app.checkout12.ConfirmPurchaseUseCase
import checkout.plugin.CheckoutPluginViewModel
import checkout.plugin.PluginContext2

class ConfirmPurchasePluginViewModel(
    pluginContext: PluginContext2,
    uiModelMapper: ConfirmPurchaseUiModelMapper,
    private val confirmOrderAndExecutePurchase: ConfirmPurchaseUseCase
) : CheckoutPluginViewModel
<ConfirmPurchasePluginStore, ConfirmPurchaseAction, ConfirmPurchasePluginUiModel>
    (ConfirmPurchasePluginStore(pluginContext, uiModelMapper), pluginContext) {

    // Falls back to false while no UI model exists, so awaitAction then returns no dialog action.
    fun isPurchaseConfirmationNeeded(): Boolean = summaryState.uiModel.value?.isConfirmationNeeded ?: false

    override fun onUiAction(action: ConfirmPurchaseAction) {
        // Purchase hands the plugin context to the use case inside launchInScope; other actions do
        // nothing.
        if (action is ConfirmPurchaseAction.Purchase)
            launchInScope { confirmOrderAndExecutePurchase.confirmPurchase(pluginContext) }
    }
}
