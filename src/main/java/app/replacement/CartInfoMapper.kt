/*
 * Builds the ZaldeZa checkout plugin model from the cart's offline delivery data. If any link in
 * cart, offlineCart, delivery or zaldeZa is null, the model falls back to hidden, empty titles and
 * false.
 */
package app.replacement

import app.cart.CartModel
import app.checkout.zaldeza.ZaldeZaPluginUiModel
import app.common.orFalse
import checkout.plugin.PluginContext2
import checkout.plugin.PluginFactory

class CartInfoMapper : PluginFactory<ZaldeZaPluginUiModel> {

    override fun create(cart: CartModel?, pluginContext: PluginContext2): ZaldeZaPluginUiModel {
        val zaldeZa = cart?.offlineCart?.delivery?.zaldeZa

        // The plugin is shown only when at least one suggestion exists; a null list counts as
        // empty.
        val shouldShow = zaldeZa?.availableSuggestions.orEmpty().isNotEmpty()

        val title = zaldeZa?.selectedMode?.title.orEmpty()
        val subtitle = zaldeZa?.selectedMode?.subTitle.orEmpty()

        val modeAlreadySet = zaldeZa?.shouldUpdateSelectedSuggestion.orFalse()

        return ZaldeZaPluginUiModel(shouldShow, title, subtitle, modeAlreadySet)
    }
}
