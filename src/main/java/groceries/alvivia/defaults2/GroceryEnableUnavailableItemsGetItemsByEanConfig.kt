package groceries.alvivia.defaults2

import app.config13.TypedConfig
import br.com.miretec.groceries.configuration.alvivia.GroceryEnableUnavailableItemsGetItemsByEanValue

/**
 * Remote config entry grocery_enable_unavailable_items_get_items_by_ean; its default value applies when nothing remote matches the key.
 */
class GroceryEnableUnavailableItemsGetItemsByEanConfig : TypedConfig<GroceryEnableUnavailableItemsGetItemsByEanValue> {
    override val key: String = "grocery_enable_unavailable_items_get_items_by_ean"
    override val defaultValue: GroceryEnableUnavailableItemsGetItemsByEanValue = GroceryEnableUnavailableItemsGetItemsByEanValue()
    override val defaultConditionId: String = "FALLBACK"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2021-01-01T00:00:00.000Z"
}
