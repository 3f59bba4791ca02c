package groceries.alvivia.defaults2

import app.config13.TypedConfig
import br.com.miretec.groceries.configuration.alvivia.GroceriesCategoryLanviToEnabledValue

/**
 * Remote config entry groceries_category_lanvi_to; its default value applies when nothing remote matches the key.
 */
class GroceriesCategoryLanviToConfig : TypedConfig<GroceriesCategoryLanviToEnabledValue> {
    override val key: String = "groceries_category_lanvi_to"
    override val defaultValue: GroceriesCategoryLanviToEnabledValue = GroceriesCategoryLanviToEnabledValue()
    override val defaultConditionId: String = "FALLBACK"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2021-01-01T00:00:00.000Z"
}
