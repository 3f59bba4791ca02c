package groceries.alvivia.defaults2

import app.config13.TypedConfig
import br.com.miretec.groceries.configuration.alvivia.GroceriesItemDetailsCrossSellValue

/**
 * Remote config entry groceries_item_details_cross_sell; its default value applies when nothing remote matches the key.
 */
class GroceriesItemDetailsCrossSellConfig : TypedConfig<GroceriesItemDetailsCrossSellValue> {
    override val key: String = "groceries_item_details_cross_sell"
    override val defaultValue: GroceriesItemDetailsCrossSellValue = GroceriesItemDetailsCrossSellValue()
    override val defaultConditionId: String = "FALLBACK"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2021-01-01T00:00:00.000Z"
}
