/*
 * Builds the minimum-order UI model from a possibly null cart. It pairs the cart's minimum order
 * price and subtotal with a localized message. The message template depends on whether the
 * merchant is a market. The minimum price is formatted with the merchant's locale and the flavor's
 * country restriction flag before being inserted.
 */
package checkout.minimumorder

import androidx.annotation.StringRes
import app.cart.CartModel
import app.ids.R
import app.order.extensions.isMarketMerchant
import app.order.extensions.merchantLocale
import app.order.extensions.minimumOrderPrice
import app.order.extensions.orderSubtotalValue
import app.ui.StringResolver
import br.com.miretec.core.model.Prices
import checkout.plugin.PluginContext
import checkout.plugin.PluginFactory
import config.flavor.FlavorConfig

internal class MinimumOrderUiModelMapper(
    private val stringResourceProvider: StringResolver
) : PluginFactory<MinimumOrderPluginUiModel> {
    override fun create(cart: CartModel?, pluginContext: PluginContext): MinimumOrderPluginUiModel =
        MinimumOrderPluginUiModel(
            formatMinimumOrderMessage(cart),
            cart.minimumOrderPrice(),
            cart.orderSubtotalValue
        )

    /**
     * The minimum price is fetched here again for formatting, separately from the raw value stored
     * in the model.
     */
    private fun formatMinimumOrderMessage(cart: CartModel?) = stringResourceProvider.formatString(
        getMessageResId(cart.isMarketMerchant()),
        Prices.format(
            cart.minimumOrderPrice(),
            cart.merchantLocale(),
            FlavorConfig.isCountryRestricted
        )
    )

    @StringRes
    private fun getMessageResId(isMarket: Boolean) = if (isMarket) {
        R.string.minimum_order_market_message
    } else {
        R.string.minimum_order_message
    }
}
