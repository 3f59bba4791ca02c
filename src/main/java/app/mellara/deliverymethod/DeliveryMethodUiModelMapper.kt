/*
 * Builds the delivery method UI model from the cart's online delivery data. If the cart, online
 * cart or delivery is null, the option list is empty and no mode is selected.
 */
package app.mellara.deliverymethod

import app.cart.CartModel
import app.cart.DeliveryModel.DeliveryMode3
import checkout.plugin.PluginContext
import checkout.plugin.PluginFactory

class DeliveryMethodUiModelMapper(): PluginFactory<DeliveryMethodUiModel>{
    override fun create(cart: CartModel?, pluginContext: PluginContext): DeliveryMethodUiModel {
        val delivery = cart?.onlineCart?.delivery
        val availableOptions = delivery?.availableEvneVo ?: emptyList()
        val selectedMode = delivery?.selectedDeliveryMode
        // TAKEAWAY gives index 1, and any other mode, including null, gives 0, whether or not that
        // mode is among the options.
        val index = if (selectedMode == DeliveryMode3.TAKEAWAY) 1 else 0
        // A mode missing from the options becomes null; for example, TAKEAWAY with no options
        // gives index 1 and no selected mode.
        val selectedOption = selectedMode.takeIf { it in availableOptions }
        return DeliveryMethodUiModel(index, availableOptions, selectedOption)
    }
}
