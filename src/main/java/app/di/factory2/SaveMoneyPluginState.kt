/*
 * View state for the save-money plugin; it starts visible and builds its ui model through the
 * supplied PluginFactory.
 */
package app.di.factory2

import checkout.plugin.PluginContext
import checkout.plugin.PluginFactory
import checkout.plugin.PluginViewModel

internal class SaveMoneyPluginState(
    pluginContext: PluginContext,
    uiModelMapper: PluginFactory<SaveMoneyUiModel>,
) : PluginViewModel<SaveMoneyAction, SaveMoneyUiModel>(
    isInitiallyVisible = true,
    uiModelMapper = uiModelMapper,
    pluginContext = pluginContext
)
