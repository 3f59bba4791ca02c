/*
 * Derives the campaign badge's visibility from its UI model and passes true, the mapper and the
 * plugin context to the PluginViewModel base.
 */
package app.store2

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import checkout.plugin.PluginContext2
import checkout.plugin.PluginViewModel

class CampaignBadgeViewModel(
    pluginContext: PluginContext2,
    uiModelMapper: CampaignUiModelMapper
) : PluginViewModel<CampaignAction, CampaignUiModel>(
    true,
    uiModelMapper,
    pluginContext
) {

    /**
     * This is false whenever the mapper found no campaign in the cart.
     */
    override val visibility: LiveData<Boolean> = Transformations.map(uiModel) {
        it.gamifiedDiscountUiModel.isVisible
    }
}
