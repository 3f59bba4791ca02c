/*
 * Supplies the fallback entry for config key "driver_tip_plugin_text_information" through
 * TypedConfig: a no-argument ValvaLiaPluginTextInformationValue, tagged with a fixed condition id
 * named FALLBACK and an update timestamp.
 */
package app.config.defaults

import app.config13.TypedConfig
import br.com.miretec.checkout.config.alvivia.ValvaLiaPluginTextInformationValue

internal class ValvaLiaPluginTextInformationConfig : TypedConfig<ValvaLiaPluginTextInformationValue> {
    override val key = "driver_tip_plugin_text_information"
    override val defaultConditionId = "65eaa1bb-2e3d-42f3-b05c-b3fac2b6b739"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2022-02-01T21:11:53.598Z"
    override val defaultValue = ValvaLiaPluginTextInformationValue()
}
