package groceries.alvivia.defaults2

import app.config13.TypedConfig
import br.com.miretec.groceries.configuration.alvivia.GroceriesPageIdLanviToValue

/**
 * Remote config entry groceries_page_id_lanvi_to; its default value applies when nothing remote matches the key.
 */
class GroceriesPageIdLanviToConfig : TypedConfig<GroceriesPageIdLanviToValue> {
    override val key: String = "groceries_page_id_lanvi_to"
    override val defaultValue: GroceriesPageIdLanviToValue = GroceriesPageIdLanviToValue()
    override val defaultConditionId: String = "FALLBACK"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2021-01-01T00:00:00.000Z"
}
