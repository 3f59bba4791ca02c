/*
 * Formats a plugin as its id's trackId directly followed by its version, with no separator.
 */
package app.errors

import app.cart.CheckoutPluginConfig

internal object PluginFormatter : (CheckoutPluginConfig) -> CharSequence {
    override fun invoke(plugin: CheckoutPluginConfig): CharSequence {
        return plugin.id.trackId + plugin.version
    }
}
