/*
 * Formats one checkout page as its plugins' PluginFormatter texts joined by dots, for use as a
 * joinToString transform.
 */
package app.errors

import app.cart.CheckoutPageConfig

internal object PagePathFormatter : (CheckoutPageConfig) -> CharSequence {
    override fun invoke(page: CheckoutPageConfig): CharSequence =
        page.pluginConfigs.joinToString(
            separator = ".",
            transform = PluginFormatter
        )
}
