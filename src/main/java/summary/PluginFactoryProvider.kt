/*
 * Exposes the factory that creates summary plugins from a plugin context.
 */
package summary

interface PluginFactoryProvider {
    val pluginFactory: SummaryPlugin.PluginFactory
}
