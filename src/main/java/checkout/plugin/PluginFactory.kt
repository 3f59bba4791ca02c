/*
 * Builds a plugin from the possibly null cart and shared context.
 */
package checkout.plugin

import app.cart.CartModel

fun interface PluginFactory<T> {
    fun create(cart: CartModel?, pluginContext: PluginContext2): T
}
