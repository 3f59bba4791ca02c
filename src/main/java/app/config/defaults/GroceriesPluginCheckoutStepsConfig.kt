/*
 * Supplies the fallback entry for config key "groceries_plugin_checkout_steps_configuration",
 * implementing ValueConfig rather than TypedConfig, with a default-constructed
 * GroceriesPluginCheckoutStepsConfigurationValue under a fixed FALLBACK condition id and
 * timestamp.
 */
package app.config.defaults

import app.config13.ValueConfig
import br.com.miretec.checkout.config.alvivia.GroceriesPluginCheckoutStepsConfigurationValue

internal class GroceriesPluginCheckoutStepsConfig : ValueConfig<GroceriesPluginCheckoutStepsConfigurationValue> {
    override val key = "groceries_plugin_checkout_steps_configuration"
    override val defaultConditionId = "4a9055bd-fc5a-4f1c-ad2f-58737deb1fdb"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2020-12-21T18:58:51.771Z"
    override val defaultValue = GroceriesPluginCheckoutStepsConfigurationValue()
}
