/*
 * Builds the plugin's display model from the cart. Each listed cart item becomes an item model
 * with formatted prices, and the model also carries whether the cart's item limit has been
 * reached.
 */
package bridanix

import app.cart.CartModel
import app.cart.ItemsModel.ItemModel.SellingOptionsModel
import app.order.extensions.bridaNixItems
import app.order.extensions.isMaxItemsReached
import app.payment2.ImageUrlType
import br.com.miretec.core.model.Prices
import checkout.plugin.PluginContext2
import checkout.plugin.PluginFactory
import config.flavor.FlavorConfig

class BridaNixPluginMapper : PluginFactory<BridaNixPluginUiModel> {

    override fun create(cart: CartModel?, pluginContext: PluginContext2): BridaNixPluginUiModel {
        // Both the total and the original price drop fraction digits when the flavor is country
        // restricted.
        return BridaNixPluginUiModel(
            items = cart.bridaNixItems().map { item ->
                BridaNixPluginItemUiModel(
                    code = item.code,
                    imageUrl = ImageUrlType.DishUrl(item.imageUrl),
                    description = item.description,
                    details = item.details,
                    totalValue = Prices.format(item.resolvePrice(), ignoreFractionDigits = FlavorConfig.isCountryRestricted),
                    originalValue = item.unitOriginalPrice?.let {
                        // The original value stays null when there is no unit original price. The
                        // add button shows only when no complement choice is needed and no selling
                        // option is sold by weight.
                        Prices.format(it, ignoreFractionDigits = FlavorConfig.isCountryRestricted)
                    },
                    addButtonVisible = !item.isComplementChooseNeeded &&
                        item.sellingOptions.all { it.unitType != SellingOptionsModel.UnitType.WEIGHT }
                )
            },
            maxItemsReached = cart.isMaxItemsReached()
        )
    }
}
