package groceries.alvivia.defaults2

import app.config13.ValueConfig
import br.com.miretec.groceries.configuration.alvivia.GroceriesLowStockModelValue

/**
 * Remote config entry groceries_low_stock_model; its default value applies when nothing remote matches the key.
 */
class GroceriesLowStockModelConfig : ValueConfig<GroceriesLowStockModelValue> {
    override val key: String = "groceries_low_stock_model"
    override val defaultValue: GroceriesLowStockModelValue = GroceriesLowStockModelValue()
    override val defaultConditionId: String = "FALLBACK"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2021-01-01T00:00:00.000Z"
}
