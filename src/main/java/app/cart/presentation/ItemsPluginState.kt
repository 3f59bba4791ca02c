/*
 * Configures the items plugin's base view model state so it starts visible and uses the given
 * plugin context and ui model mapper.
 */
package app.cart.presentation

import checkout.plugin.PluginContext2
import checkout.plugin.PluginFactory
import checkout.plugin.PluginViewModel

class ItemsPluginState(
    pluginContext: PluginContext2,
    uiModelMapper: PluginFactory<ItemsPluginUiModel>,
) : PluginViewModel<ItemAction, ItemsPluginUiModel>(
    isInitiallyVisible = true,
    uiModelMapper = uiModelMapper,
    pluginContext = pluginContext
)
