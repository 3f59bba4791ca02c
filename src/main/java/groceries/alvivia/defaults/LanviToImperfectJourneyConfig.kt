/*
 * Provides TypedConfig with the quick_commerce_imperfect_journey_configuration key and a default
 * LanviToImperfectJourneyConfigurationValue. The default is marked by the FALLBACK condition name,
 * id and stamp.
 */
package groceries.alvivia.defaults

import app.config13.TypedConfig
import app.config8.AlviViaEntry
import br.com.miretec.groceries.lanvito.config.alvivia.LanviToImperfectJourneyConfigurationValue

class LanviToImperfectJourneyConfig : TypedConfig<LanviToImperfectJourneyConfigurationValue> {
    override val key: String = "quick_commerce_imperfect_journey_configuration"
    override val defaultConditionId: String = "87a97342-40bd-4ec1-a54c-9cac254e4c2a"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2022-07-11T20:12:42.611Z"
    override val defaultValue: LanviToImperfectJourneyConfigurationValue = LanviToImperfectJourneyConfigurationValue()

    /**
     * Overrides only to forward to super, so TypedConfig's conversion of the string is used as is.
     */
    override fun toConfig(value: String): AlviViaEntry = super.toConfig(value)
}
