/*
 * Store behind the confirm-purchase view model; it passes the UI-model factory and plugin context
 * to PluginViewModel, with false as the first argument.
 */
package app.checkout.confirmpurchase

import checkout.plugin.PluginContext2
import checkout.plugin.PluginFactory
import checkout.plugin.PluginViewModel

class ConfirmPurchasePluginStore(
    pluginContext: PluginContext2,
    uiModelMapper: PluginFactory<ConfirmPurchasePluginUiModel>
) : PluginViewModel<ConfirmPurchaseAction, ConfirmPurchasePluginUiModel>(false, uiModelMapper, pluginContext)
