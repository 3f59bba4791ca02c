/*
 * Builds the gift card's UI model from the cart. The title and description depend on whether the
 * offline cart's delivery carries a gift name, and visibility follows the merchant's giftable
 * flag.
 */
package app.gift.plugin

import app.cart.Cart
import app.common.isTrue
import br.com.miretec.R as StringsR
import checkout.plugin.PluginContext2
import checkout.plugin.PluginFactory
import feature.settings.FeatureSettings

class GiftPluginUiModelMapper(
    giftRemoteConfigService: FeatureSettings,
) : PluginFactory<GiftPluginUiModel> {
    /**
     * The setting is read once on the first create call and cached for this mapper's lifetime, so
     * later changes to it are not seen.
     */
    private val giftEnabledLazy by lazy { giftRemoteConfigService.isEnabled }

    override fun create(
        cart: Cart?,
        pluginContext: PluginContext2
    ): GiftPluginUiModel {
        val giftName = cart?.offlineCart?.delivery?.gift?.name
        // A null or empty gift name counts as no gift.
        val isGift = !giftName.isNullOrEmpty()

        val isVisible = cart?.onlineCart?.merchant?.isGiftable.isTrue()
        val title = if (isGift) {
            pluginContext.applicationContext.getString(StringsR.string.gift_plugin_title_with_gift)
        } else {
            pluginContext.applicationContext.getString(StringsR.string.gift_plugin_title)
        }

        // When there is a gift, the leading string and the gift name are joined by a single space.
        val description = if (isGift) {
            val leading = pluginContext.applicationContext.getString(StringsR.string.gift_plugin_gift_for)
            "$leading $giftName"
        } else {
            pluginContext.applicationContext.getString(StringsR.string.gift_plugin_description)
        }

        return GiftPluginUiModel(
            isVisible = isVisible,
            title = title,
            description = description,
            buttonVisibility = true,
            isClickable = true,
            isNewTagVisible = isGiftEnabled(),
        )
    }

    private fun isGiftEnabled() = giftEnabledLazy
}
