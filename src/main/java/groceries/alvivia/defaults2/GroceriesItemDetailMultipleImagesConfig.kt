package groceries.alvivia.defaults2

import app.config13.TypedConfig
import br.com.miretec.groceries.configuration.alvivia.GroceriesItemDetailMultipleImagesValue

/**
 * Remote config entry groceries_item_detail_multiple_images; its default value applies when nothing remote matches the key.
 */
class GroceriesItemDetailMultipleImagesConfig : TypedConfig<GroceriesItemDetailMultipleImagesValue> {
    override val key: String = "groceries_item_detail_multiple_images"
    override val defaultValue: GroceriesItemDetailMultipleImagesValue = GroceriesItemDetailMultipleImagesValue()
    override val defaultConditionId: String = "FALLBACK"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2021-01-01T00:00:00.000Z"
}
