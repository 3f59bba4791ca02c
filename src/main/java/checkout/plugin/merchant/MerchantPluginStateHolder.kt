/*
 * Plugin state for the merchant section that starts visible and hands the given PluginFactory to
 * PluginViewModel as its uiModelMapper for building MerchantPluginUiModel.
 */
package checkout.plugin.merchant

import checkout.plugin.PluginContext
import checkout.plugin.PluginFactory
import checkout.plugin.PluginViewModel

class MerchantPluginStateHolder(
    pluginContext: PluginContext,
    uiModelMapper: PluginFactory<MerchantPluginUiModel>
) : PluginViewModel<
        MerchantPluginAction,
        MerchantPluginUiModel
        >(
    isInitiallyVisible = true,
    uiModelMapper = uiModelMapper,
    pluginContext = pluginContext
)
