/*
 * Shows or hides a checkout plugin by the isMarket flag of its UI model, which the PluginViewModel
 * base class builds from the context and mapper passed to it.
 */
package app.shoppinglist.plugin

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import checkout.plugin.PluginContext2
import checkout.plugin.PluginFactory
import checkout.plugin.PluginViewModel

class MarketFlagViewModel(
    pluginContext: PluginContext2,
    uiModelMapper: PluginFactory<ShoppingListPluginUiModel>
) : PluginViewModel<ShoppingListPluginAction, ShoppingListPluginUiModel>(
    false,
    uiModelMapper = uiModelMapper,
    pluginContext = pluginContext
) {

    private val isMarket: LiveData<Boolean> =
        uiModel.map { it.isMarket }

    override val visibility: LiveData<Boolean> get() = isMarket
}
