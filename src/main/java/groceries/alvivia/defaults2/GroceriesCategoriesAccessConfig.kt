package groceries.alvivia.defaults2

import app.config13.TypedConfig
import br.com.miretec.groceries.configuration.alvivia.GroceriesCategoriesAccessEnabledValue

/**
 * Remote config entry groceries_categories_access; its default value applies when nothing remote matches the key.
 */
class GroceriesCategoriesAccessConfig : TypedConfig<GroceriesCategoriesAccessEnabledValue> {
    override val key: String = "groceries_categories_access"
    override val defaultValue: GroceriesCategoriesAccessEnabledValue = GroceriesCategoriesAccessEnabledValue()
    override val defaultConditionId: String = "FALLBACK"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2021-01-01T00:00:00.000Z"
}
