/*
 * Supplies the document plugin's starting view state, visible at once, with UI models built by the
 * given mapper.
 */
package app.di.home

import checkout.plugin.PluginContext2
import checkout.plugin.PluginFactory
import checkout.plugin.PluginViewModel

class DocumentPluginInitialState(
    pluginContext: PluginContext2,
    uiModelMapper: PluginFactory<DocumentPluginUiModel>,
) : PluginViewModel<DocumentPluginAction, DocumentPluginUiModel>(
    isInitiallyVisible = true,
    uiModelMapper = uiModelMapper,
    pluginContext = pluginContext,
)
