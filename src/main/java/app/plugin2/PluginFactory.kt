/*
 * Builds a SummaryPlugin by passing the plugin context to create2 on the provider's pluginFactory,
 * and keeps no state of its own.
 */
package app.plugin2

import checkout.plugin.PluginContext
import summary.PluginFactoryProvider
import summary.SummaryPlugin

object PluginFactory {
    fun createPlugin(
        pluginContext: PluginContext,
        dependencies: PluginFactoryProvider,
    ): SummaryPlugin {
        return dependencies.pluginFactory.create2(pluginContext)
    }
}
