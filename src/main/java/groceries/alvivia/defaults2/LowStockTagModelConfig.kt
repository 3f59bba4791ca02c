package groceries.alvivia.defaults2

import app.config13.TypedConfig
import br.com.miretec.groceries.configuration.alvivia.LowStockTagModelValue

/**
 * Remote config entry low_stock_tag_model; its default value applies when nothing remote matches the key.
 */
class LowStockTagModelConfig : TypedConfig<LowStockTagModelValue> {
    override val key: String = "low_stock_tag_model"
    override val defaultValue: LowStockTagModelValue = LowStockTagModelValue()
    override val defaultConditionId: String = "FALLBACK"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2021-01-01T00:00:00.000Z"
}
