/*
 * Builds the login UI model from the cart customer's hasAccountValue flag.
 */
package cyvifen

import app.cart.CartModel
import app.common.orFalse
import checkout.plugin.PluginContext2
import checkout.plugin.PluginFactory

class AccountUiModelMapper : PluginFactory<CyviFenUiModel> {

    override fun create(cart: CartModel?, pluginContext: PluginContext2): CyviFenUiModel {

        // The safe-call chain yields null when the cart, online cart or customer is missing, and
        // orFalse turns that into the Boolean used as isLogged.
        return cart?.onlineCart?.customer?.hasAccountValue.orFalse().let {
            CyviFenUiModel(it)
        }
    }
}
