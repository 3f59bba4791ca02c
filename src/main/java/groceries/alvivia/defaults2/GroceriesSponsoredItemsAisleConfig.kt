package groceries.alvivia.defaults2

import app.config13.TypedConfig
import br.com.miretec.groceries.configuration.alvivia.GroceriesSponsoredItemsAisleEnabledValue

/**
 * Remote config entry groceries_sponsored_items_aisle; its default value applies when nothing remote matches the key.
 */
class GroceriesSponsoredItemsAisleConfig : TypedConfig<GroceriesSponsoredItemsAisleEnabledValue> {
    override val key: String = "groceries_sponsored_items_aisle"
    override val defaultValue: GroceriesSponsoredItemsAisleEnabledValue = GroceriesSponsoredItemsAisleEnabledValue()
    override val defaultConditionId: String = "FALLBACK"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2021-01-01T00:00:00.000Z"
}
