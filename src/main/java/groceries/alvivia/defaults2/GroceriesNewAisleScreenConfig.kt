package groceries.alvivia.defaults2

import app.config13.TypedConfig
import br.com.miretec.groceries.configuration.alvivia.GroceriesNewAisleScreenEnabledValue

/**
 * Remote config entry groceries_new_aisle_screen; its default value applies when nothing remote matches the key.
 */
class GroceriesNewAisleScreenConfig : TypedConfig<GroceriesNewAisleScreenEnabledValue> {
    override val key: String = "groceries_new_aisle_screen"
    override val defaultValue: GroceriesNewAisleScreenEnabledValue = GroceriesNewAisleScreenEnabledValue()
    override val defaultConditionId: String = "FALLBACK"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2021-01-01T00:00:00.000Z"
}
