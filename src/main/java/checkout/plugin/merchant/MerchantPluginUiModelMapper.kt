/*
 * Builds the merchant row's model from a cart. It prefers the online cart's merchant and uses the
 * offline cart only as a source for the logo.
 */
package checkout.plugin.merchant

import app.cart.CartModel
import app.payment2.ImageUrlType
import checkout.plugin.PluginContext
import checkout.plugin.PluginFactory

class MerchantPluginUiModelMapper : PluginFactory<MerchantPluginUiModel> {

    override fun create(
        cart: CartModel?,
        pluginContext: PluginContext
    ): MerchantPluginUiModel {
        val merchant = cart?.onlineCart?.merchant
        val offlineMerchant = cart?.offlineCart?.merchant
        // A blank logo falls back to the offline cart's merchant logo
        val logo = merchant?.logo.takeIf { it.isNullOrBlank().not() } ?: offlineMerchant?.logo
        // Drops a logo that is still blank after the fallback, so online "" with offline null
        // gives no image. A non-blank value is wrapped as a RestaurantUrl.
        val logoImage = logo.takeIf { it.isNullOrBlank().not() }
            ?.let(ImageUrlType::RestaurantUrl)

        // Name and uuid come only from the online merchant and default to "" when the cart or the
        // merchant is null.
        return MerchantPluginUiModel(
            merchantLogoImage = logoImage,
            merchantName = merchant?.name.orEmpty(),
            merchantUuid = merchant?.uuid.orEmpty()
        )
    }
}
