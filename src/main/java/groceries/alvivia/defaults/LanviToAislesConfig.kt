/*
 * Fallback TypedConfig whose key, quick_commerce_aisles_configuration, differs from the class
 * name, so search by the key text rather than by the class.
 */
package groceries.alvivia.defaults

import app.config13.TypedConfig
import app.config8.AlviViaEntry
import br.com.miretec.groceries.lanvito.config.alvivia.LanviToAislesConfigurationValue

class LanviToAislesConfig : TypedConfig<LanviToAislesConfigurationValue> {
    override val key: String = "quick_commerce_aisles_configuration"
    override val defaultConditionId: String = "00f8e735-712e-4ab8-9695-e4728289bc32"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2022-03-23T18:36:51.212Z"
    /**
     * Default-constructed value that serves as the fallback payload for the FALLBACK condition.
     */
    override val defaultValue: LanviToAislesConfigurationValue = LanviToAislesConfigurationValue()

    override fun toConfig(value: String): AlviViaEntry = super.toConfig(value)
}
