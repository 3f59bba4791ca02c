/*
 * Declares the typed config entry groceries_stock_control_enabled, with a default-constructed
 * value and a default condition named FALLBACK.
 */
package app.groceries.stock

import app.config13.TypedConfig
import br.com.miretec.groceries.stock.impl.configuration.alvivia.GroceriesStockControlEnabledValue

internal class GroceriesStockControlEnabledFlag : TypedConfig<GroceriesStockControlEnabledValue> {
    override val defaultValue: GroceriesStockControlEnabledValue = GroceriesStockControlEnabledValue()
    override val key: String = "groceries_stock_control_enabled"
    override val defaultConditionId: String = "8d4f3379-e74e-4f72-8da2-34183a10d695"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2022-02-04T20:10:26.928Z"
}
