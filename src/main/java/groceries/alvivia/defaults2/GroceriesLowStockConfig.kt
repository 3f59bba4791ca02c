package groceries.alvivia.defaults2

import app.config13.ValueConfig
import br.com.miretec.groceries.configuration.alvivia.GroceriesLowStockEnabledValue

/**
 * Remote config entry groceries_low_stock; its default value applies when nothing remote matches the key.
 */
class GroceriesLowStockConfig : ValueConfig<GroceriesLowStockEnabledValue> {
    override val key: String = "groceries_low_stock"
    override val defaultValue: GroceriesLowStockEnabledValue = GroceriesLowStockEnabledValue()
    override val defaultConditionId: String = "FALLBACK"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2021-01-01T00:00:00.000Z"
}
