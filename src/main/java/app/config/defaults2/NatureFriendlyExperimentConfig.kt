package app.config.defaults2

import app.config13.ValueConfig
import br.com.miretec.merchant.menu.legacy.alvivia.NatureFriendlyExperimentValue

/**
 * Remote config entry nature_friendly_experiment; its default value applies when nothing remote matches the key.
 */
class NatureFriendlyExperimentConfig : ValueConfig<NatureFriendlyExperimentValue> {
    override val key: String = "nature_friendly_experiment"
    override val defaultValue: NatureFriendlyExperimentValue = NatureFriendlyExperimentValue()
    override val defaultConditionId: String = "FALLBACK"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2021-01-01T00:00:00.000Z"
}
