/*
 * Keeps the plugin hidden at first and derives its visibility from the UI model held by the base
 * PluginViewModel.
 */
package bridanix

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import checkout.plugin.PluginContext2
import checkout.plugin.PluginFactory
import checkout.plugin.PluginViewModel

class BridaNixVisibilityModel(
    pluginContext: PluginContext2,
    uiModelMapper: PluginFactory<BridaNixPluginUiModel>,
) : PluginViewModel<BridaNixAction, BridaNixPluginUiModel>(
    isInitiallyVisible = false,
    uiModelMapper = uiModelMapper,
    pluginContext = pluginContext
) {

    /**
     * Visible only with at least one item and maxItemsReached false. For example, three items with
     * maxItemsReached true keep the banner hidden.
     */
    private fun shouldShowBanner(model: BridaNixPluginUiModel) =
        model.items.isNotEmpty() && !model.maxItemsReached

    override val visibility: LiveData<Boolean> =
        uiModel.map(this::shouldShowBanner)
}
