/*
 * Holds the fallback definition for the quick_commerce_plugin_checkout_steps_configuration key: a
 * fixed condition id and name, an update timestamp and a default built by the value type's
 * no-argument constructor. toConfig only forwards to the TypedConfig implementation.
 */
package app.config.defaults

import app.config13.TypedConfig
import br.com.miretec.checkout.config.alvivia.LanviToPluginCheckoutStepsConfigurationValue

internal class LanviToPluginCheckoutStepsDefaults : TypedConfig<LanviToPluginCheckoutStepsConfigurationValue> {
    override val key: String = "quick_commerce_plugin_checkout_steps_configuration"
    override val defaultConditionId: String = "6ea3a9f7-944d-49f9-96f2-579c38911f69"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2022-02-23T19:14:48.889Z"
    override val defaultValue: LanviToPluginCheckoutStepsConfigurationValue = LanviToPluginCheckoutStepsConfigurationValue()
    override fun toConfig(newValue: String) = super.toConfig(newValue)
}
