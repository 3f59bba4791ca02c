/*
 * Binds the delivery-methods action and UI model types to the generic PluginViewModel, passing it
 * true, the UI model factory and the plugin context.
 */
package checkout.deliverymethods

import checkout.plugin.PluginContext2
import checkout.plugin.PluginFactory
import checkout.plugin.PluginViewModel

class DeliveryMethodsPlugin3
constructor(
    pluginContext: PluginContext2,
    uiModelMapper: PluginFactory<DeliveryMethodsPluginUiModel>
) : PluginViewModel<DeliveryMethodsAction, DeliveryMethodsPluginUiModel>(true, uiModelMapper, pluginContext)
