/*
 * Fallback entry for the discovery_personalization key, built on ValueConfig rather than
 * TypedConfig, with a FALLBACK condition id, a timestamp and a default value instance.
 */
package app.configdefaults

import app.config13.ValueConfig
import br.com.miretec.nortalin.configuration.alvivia.DiscoveryPersonalizationValue

class DiscoveryPersonalizationConfig : ValueConfig<DiscoveryPersonalizationValue> {

    override val key = "discovery_personalization"
    override val defaultConditionId = "22a853ec-5c36-4d9e-ac20-f223fa839255"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2020-09-18T18:27:15.843Z"

    override val defaultValue = DiscoveryPersonalizationValue()
}
