/*
 * Builds the shopping-list plugin's UI model from a nullable cart: the offline cart's
 * shopping-list name, which is empty when any link is null, and the market-merchant flag.
 */
package app.shoppinglist.plugin

import app.cart.CartModel
import app.order.extensions.isMarketMerchant
import checkout.plugin.PluginContext2
import checkout.plugin.PluginFactory

class CartToShoppingListPluginUiModelMapper : PluginFactory<ShoppingListPluginUiModel> {
    override fun create(cart: CartModel?, pluginContext: PluginContext2) = ShoppingListPluginUiModel(
        cart?.offlineCart?.shoppingList?.listName.orEmpty(),
        cart.isMarketMerchant()
    )
}
