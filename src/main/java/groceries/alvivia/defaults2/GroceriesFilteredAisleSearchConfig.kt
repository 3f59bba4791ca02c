package groceries.alvivia.defaults2

import app.config13.ValueConfig
import br.com.miretec.groceries.configuration.alvivia.GroceriesFilteredAisleSearchEnabledValue

/**
 * Remote config entry groceries_filtered_aisle_search; its default value applies when nothing remote matches the key.
 */
class GroceriesFilteredAisleSearchConfig : ValueConfig<GroceriesFilteredAisleSearchEnabledValue> {
    override val key: String = "groceries_filtered_aisle_search"
    override val defaultValue: GroceriesFilteredAisleSearchEnabledValue = GroceriesFilteredAisleSearchEnabledValue()
    override val defaultConditionId: String = "FALLBACK"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2021-01-01T00:00:00.000Z"
}
