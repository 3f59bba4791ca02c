package groceries.alvivia.defaults2

import app.config13.TypedConfig
import br.com.miretec.groceries.configuration.alvivia.GroceriesAisleVisibilityValue

/**
 * Remote config entry groceries_aisle_visibility; its default value applies when nothing remote matches the key.
 */
class GroceriesAisleVisibilityConfig : TypedConfig<GroceriesAisleVisibilityValue> {
    override val key: String = "groceries_aisle_visibility"
    override val defaultValue: GroceriesAisleVisibilityValue = GroceriesAisleVisibilityValue()
    override val defaultConditionId: String = "FALLBACK"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2021-01-01T00:00:00.000Z"
}
