/*
 * Holds the gift plugin's state, which starts hidden and takes its visibility from the isVisible
 * flag of each UI model it emits.
 */
package app.gift.plugin

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import checkout.plugin.PluginContext2
import checkout.plugin.PluginFactory
import checkout.plugin.PluginViewModel

class GiftPluginUiState(
    pluginContext: PluginContext2,
    uiModelMapper: PluginFactory<GiftPluginUiModel>,
) : PluginViewModel<GiftPluginAction, GiftPluginUiModel>(
    isInitiallyVisible = false,
    uiModelMapper,
    pluginContext,
) {
    /**
     * Transformations.map re-evaluates each time uiModel changes, so visibility keeps tracking the
     * mapper's giftable check.
     */
    override val visibility: LiveData<Boolean> = Transformations.map(uiModel, ::toVisibility)

    companion object {
        private fun toVisibility(model: GiftPluginUiModel): Boolean = model.isVisible
    }
}
