package app.config.defaults2

import app.config13.ValueConfig
import br.com.miretec.merchant.menu.legacy.alvivia.LastDishOrderedExperimentValue

/**
 * Remote config entry last_dish_ordered_experiment; its default value applies when nothing remote matches the key.
 */
class LastDishOrderedExperimentConfig : ValueConfig<LastDishOrderedExperimentValue> {
    override val key: String = "last_dish_ordered_experiment"
    override val defaultValue: LastDishOrderedExperimentValue = LastDishOrderedExperimentValue()
    override val defaultConditionId: String = "FALLBACK"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2021-01-01T00:00:00.000Z"
}
