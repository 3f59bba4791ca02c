package groceries.alvivia.defaults2

import app.config13.TypedConfig
import br.com.miretec.groceries.configuration.alvivia.GroceriesItemMeasureChoiceEnabledValue

/**
 * Remote config entry groceries_item_measure_choice; its default value applies when nothing remote matches the key.
 */
class GroceriesItemMeasureChoiceConfig : TypedConfig<GroceriesItemMeasureChoiceEnabledValue> {
    override val key: String = "groceries_item_measure_choice"
    override val defaultValue: GroceriesItemMeasureChoiceEnabledValue = GroceriesItemMeasureChoiceEnabledValue()
    override val defaultConditionId: String = "FALLBACK"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2021-01-01T00:00:00.000Z"
}
