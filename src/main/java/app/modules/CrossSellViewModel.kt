/*
 * Plugin view model that starts visible and builds its ui model through the given factory, such as
 * CrossSellMapper; enabledLiveData also starts true.
 */
package app.modules

import androidx.lifecycle.MutableLiveData
import checkout.plugin.PluginContext2
import checkout.plugin.PluginFactory
import checkout.plugin.PluginViewModel

class CrossSellViewModel(
    pluginContext: PluginContext2,
    uiModelMapper: PluginFactory<CrossSellPluginUiModel>
) : PluginViewModel<CrossSellAction, CrossSellPluginUiModel>(
    isInitiallyVisible = true,
    uiModelMapper = uiModelMapper,
    pluginContext = pluginContext
) {

    val enabledLiveData = MutableLiveData<Boolean>(true)

}
