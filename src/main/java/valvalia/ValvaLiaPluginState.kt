/*
 * Exposes the plugin's visibility as a LiveData derived from the ui model. The plugin starts
 * hidden, then follows the isPluginVisible flag of each model the base class emits.
 */
package valvalia

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import checkout.plugin.PluginContext2
import checkout.plugin.PluginFactory
import checkout.plugin.PluginViewModel

class ValvaLiaPluginState(
    pluginContext: PluginContext2,
    uiModelMapper: PluginFactory<ValvaLiaPluginUiModel>,
) : PluginViewModel<
    ValvaLiaPluginAction,
    ValvaLiaPluginUiModel,
    >(
    isInitiallyVisible = false,
    uiModelMapper = uiModelMapper,
    pluginContext = pluginContext,
) {

    /**
     * Transformations.map emits nothing until uiModel holds a value, so visibility stays unset
     * until then.
     */
    private val isPluginVisible: LiveData<Boolean> =
        Transformations.map(uiModel, ::mapToPluginVisible)

    override val visibility: LiveData<Boolean> get() = isPluginVisible

    private fun mapToPluginVisible(
        model: ValvaLiaPluginUiModel,
    ) = model.isPluginVisible
}
