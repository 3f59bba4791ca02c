/*
 * Builds the campaign plugin's UI model from the cart's offline promotion campaign, and turns a
 * missing campaign into a hidden gamified discount model.
 */
package app.store2

import app.campaign4.GamifiedDiscountUiModel
import app.cart.CartModel
import app.cart.OfflinePromotionModel
import checkout.plugin.PluginContext2
import checkout.plugin.PluginFactory
import util.numeric.toIntOrZero

class CampaignUiModelMapper : PluginFactory<CampaignUiModel> {

    /**
     * Copies the display fields, converts progress with toIntOrZero and sets hasCampaign to true.
     * A null receiver yields a model whose only set field is isVisible false.
     */
    private fun OfflinePromotionModel.OfflineCampaignModel?.toPromotionModel() =
        this?.let {
            GamifiedDiscountUiModel(
                icon = it.icon,
                message = it.message,
                backgroundColor = it.backgroundColor,
                progressColor = it.progressColor,
                action = it.action,
                isVisible = it.isVisible,
                progress = it.progress.toIntOrZero(),
                hasCampaign = true,
            )
        } ?: GamifiedDiscountUiModel(isVisible = false)

    override fun create(cart: CartModel?, pluginContext: PluginContext2): CampaignUiModel {
        // A null at any step along cart, offlineCart, promotion or campaign leads to the hidden
        // model.
        return CampaignUiModel(
            gamifiedDiscountUiModel = cart?.offlineCart?.promotion?.campaign.toPromotionModel()
        )
    }
}
