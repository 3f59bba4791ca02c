package groceries.alvivia.defaults2

import app.config13.ValueConfig
import br.com.miretec.groceries.configuration.alvivia.GroceryEnableColdDrinkTagValue

/**
 * Remote config entry grocery_enable_cold_drink_tag; its default value applies when nothing remote matches the key.
 */
class GroceryEnableColdDrinkTagConfig : ValueConfig<GroceryEnableColdDrinkTagValue> {
    override val key: String = "grocery_enable_cold_drink_tag"
    override val defaultValue: GroceryEnableColdDrinkTagValue = GroceryEnableColdDrinkTagValue()
    override val defaultConditionId: String = "FALLBACK"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2021-01-01T00:00:00.000Z"
}
