/*
 * Creates checkout plugin views from config. The config id selects a provider from an injected
 * map, and the provider yields a view. That view is then given the config and a decoration built
 * from the top and bottom divider settings. Ids with no provider throw IllegalArgumentException.
 */
package app.plugin

import app.cart.CheckoutPluginConfig
import app.cart.TrackingEvent
import checkout.plugin.CheckoutPluginView
import checkout.plugin.PluginDecoration
import checkout.plugin.PluginDecorationFactory
import javax.inject.Provider

class PluginFactory(
    private val pluginDecorationFactory: PluginDecorationFactory,
    private val pluginProviders: Map<TrackingEvent, @JvmSuppressWildcards Provider<CheckoutPluginView<*, *>>>
) {

    private fun instantiatePlugin(
        pluginProvider: Provider<CheckoutPluginView<*, *>>,
        pluginConfig: CheckoutPluginConfig
    ) =
        pluginProvider.get()
            .withConfig(pluginConfig)
            .withDecoration(buildDecorationConfig(pluginConfig))

    private fun buildDecorationConfig(pluginConfig: CheckoutPluginConfig): PluginDecoration =
        pluginDecorationFactory.createDecoration(pluginConfig.topDivider, pluginConfig.bottomDivider)

    fun getPlugin(pluginConfig: CheckoutPluginConfig): CheckoutPluginView<*, *> =
        pluginProviders[pluginConfig.id]
            ?.let { instantiatePlugin(it, pluginConfig) }
            ?: unsupportedPlugin(pluginConfig)

    private fun unsupportedPlugin(pluginConfig: CheckoutPluginConfig): CheckoutPluginView<*, *> {
        throw IllegalArgumentException("Cannot instantiate plugin ${pluginConfig.id}")
    }
}
