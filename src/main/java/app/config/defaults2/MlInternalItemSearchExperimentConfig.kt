package app.config.defaults2

import app.config13.ValueConfig
import br.com.miretec.merchant.menu.legacy.alvivia.MlInternalItemSearchExperimentValue

/**
 * Remote config entry ml_internal_item_search_experiment; its default value applies when nothing remote matches the key.
 */
class MlInternalItemSearchExperimentConfig : ValueConfig<MlInternalItemSearchExperimentValue> {
    override val key: String = "ml_internal_item_search_experiment"
    override val defaultValue: MlInternalItemSearchExperimentValue = MlInternalItemSearchExperimentValue()
    override val defaultConditionId: String = "FALLBACK"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2021-01-01T00:00:00.000Z"
}
