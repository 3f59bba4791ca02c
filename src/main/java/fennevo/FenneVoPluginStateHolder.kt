/*
 * Configures the shared plugin view model for the FenneVo plugin so that it is visible from the
 * start and maps its models with FenneVoPluginMapper.
 */
package fennevo

import checkout.plugin.PluginContext
import checkout.plugin.PluginViewModel

class FenneVoPluginStateHolder(
    pluginContext: PluginContext,
    uiModelMapper: FenneVoPluginMapper,
) : PluginViewModel<DeliveryAction, FenneVoPluginUiModel>(
    isInitiallyVisible = true,
    uiModelMapper = uiModelMapper,
    pluginContext = pluginContext,
)
