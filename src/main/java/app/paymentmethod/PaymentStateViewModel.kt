/*
 * A payment method plugin view model whose visibility follows the UI model's logged-in flag.
 */
package app.paymentmethod

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import checkout.plugin.PluginContext
import checkout.plugin.PluginFactory
import checkout.plugin.PluginViewModel

class PaymentStateViewModel(
    pluginContext: PluginContext,
    uiModelMapper: PluginFactory<PaymentMethodPluginUiModel>
) : PluginViewModel<PaymentIntent, PaymentMethodPluginUiModel>(
    isInitiallyVisible = true,
    uiModelMapper = uiModelMapper,
    pluginContext = pluginContext
) {
    /**
     * Recomputed for each emitted UI model, so the plugin shows only while the user is logged in.
     */
    override val visibility: LiveData<Boolean> = Transformations.map(uiModel) {
        it.isUserLogged
    }
}
