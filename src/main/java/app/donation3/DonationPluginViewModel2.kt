/*
 * A plugin view model that starts hidden and derives its visibility from the mapped UI model;
 * DonationPlugin2 observes that visibility to send PluginShown.
 */
package app.donation3

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import checkout.plugin.PluginContext2
import checkout.plugin.PluginFactory
import checkout.plugin.PluginViewModel

class DonationPluginViewModel2(
    pluginContext: PluginContext2,
    uiModelMapper: PluginFactory<DonationPluginUiModel>
) : PluginViewModel<DonationPluginAction, DonationPluginUiModel>(
    isInitiallyVisible = false,
    uiModelMapper,
    pluginContext
) {

    /**
     * Re-emits isPluginVisible each time uiModel emits, repeats included, and has no value until
     * uiModel has one.
     */
    override val visibility: LiveData<Boolean> = Transformations.map(uiModel) { it.isPluginVisible }

}
