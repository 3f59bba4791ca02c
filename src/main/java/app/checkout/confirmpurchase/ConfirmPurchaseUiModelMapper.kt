/*
 * Builds the UI model from the cart: confirmation is needed unless the offline cart's order says
 * the customer already confirmed.
 */
package app.checkout.confirmpurchase

import app.cart.CartModel
import checkout.plugin.PluginContext2
import checkout.plugin.PluginFactory

class ConfirmPurchaseUiModelMapper : PluginFactory<ConfirmPurchasePluginUiModel> {
    override fun create(cart: CartModel?, pluginContext: PluginContext2): ConfirmPurchasePluginUiModel {
        // A null cart, offline cart, order or flag counts as not confirmed, which makes
        // confirmation needed.
        val isPurchaseConfirmedByCustomer =
            cart?.offlineCart?.order?.isPurchaseConfirmedByCustomer == true
        return ConfirmPurchasePluginUiModel(!isPurchaseConfirmedByCustomer)
    }
}
