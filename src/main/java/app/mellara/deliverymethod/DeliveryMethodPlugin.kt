/*
 * Ties delivery method actions and UI models to the generic plugin view model, which is visible
 * from the start and gets the given factory as its UI model mapper.
 */
package app.mellara.deliverymethod

import checkout.plugin.PluginContext
import checkout.plugin.PluginFactory
import checkout.plugin.PluginViewModel

class DeliveryMethodPlugin(pluginContext: PluginContext,
                           uiModelMapper: PluginFactory<DeliveryMethodUiModel>):
    PluginViewModel<DeliveryMethodAction, DeliveryMethodUiModel>(
        isInitiallyVisible = true,
        pluginContext = pluginContext,
        uiModelMapper = uiModelMapper)
