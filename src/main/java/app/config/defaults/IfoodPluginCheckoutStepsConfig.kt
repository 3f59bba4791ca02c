/*
 * Supplies the fallback entry for config key "ifood_plugin_checkout_steps_configuration",
 * implementing ValueConfig rather than TypedConfig, with a default-constructed
 * IfoodPluginCheckoutStepsConfigurationValue under a fixed FALLBACK condition id and timestamp.
 */
package app.config.defaults

import app.config13.ValueConfig
import br.com.miretec.checkout.config.alvivia.IfoodPluginCheckoutStepsConfigurationValue

internal class IfoodPluginCheckoutStepsConfig : ValueConfig<IfoodPluginCheckoutStepsConfigurationValue> {
    override val key = "ifood_plugin_checkout_steps_configuration"
    override val defaultConditionId = "f093ef63-e781-498a-81cc-be5eb5c5fd5e"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2020-11-09T16:46:16.949Z"
    override val defaultValue = IfoodPluginCheckoutStepsConfigurationValue()
}
