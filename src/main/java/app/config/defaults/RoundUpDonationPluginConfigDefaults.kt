/*
 * Provides the fallback entry for the round_up_donation_plugin_config key: fixed condition id and
 * name, an update timestamp and a no-argument RoundUpDonationPluginConfigValue. toConfig forwards
 * to the TypedConfig implementation.
 */
package app.config.defaults

import app.config13.TypedConfig
import br.com.miretec.checkout.config.alvivia.RoundUpDonationPluginConfigValue

internal class RoundUpDonationPluginConfigDefaults : TypedConfig<RoundUpDonationPluginConfigValue> {
    override val key: String = "round_up_donation_plugin_config"
    override val defaultConditionId: String = "c994ff0c-9034-4094-852a-90188dae78d8"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2022-05-11T20:43:53.072Z"
    override val defaultValue: RoundUpDonationPluginConfigValue = RoundUpDonationPluginConfigValue()
    override fun toConfig(newValue: String) = super.toConfig(newValue)
}
