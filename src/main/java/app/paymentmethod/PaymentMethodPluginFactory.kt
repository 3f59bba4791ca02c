/*
 * Builds the payment method plugin's UI model from the possibly null cart, using whether the
 * customer is logged in and the order total. The plugin context is not used.
 */
package app.paymentmethod

import app.cart.Cart
import app.order.extensions.isCustomerLogged
import app.order.extensions.orderTotalValue
import checkout.plugin.PluginContext2
import checkout.plugin.PluginFactory

class PaymentMethodPluginFactory : PluginFactory<PaymentMethodPluginUiModel> {

    override fun create(
        cart: Cart?,
        pluginContext: PluginContext2
    ): PaymentMethodPluginUiModel = PaymentMethodPluginUiModel(
        isUserLogged = cart.isCustomerLogged(),
        totalOrder = cart.orderTotalValue
    )
}
