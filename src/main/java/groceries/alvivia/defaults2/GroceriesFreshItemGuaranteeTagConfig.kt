package groceries.alvivia.defaults2

import app.config13.ValueConfig
import br.com.miretec.groceries.configuration.alvivia.GroceriesFreshItemGuaranteeTagValue

/**
 * Remote config entry groceries_fresh_item_guarantee_tag; its default value applies when nothing remote matches the key.
 */
class GroceriesFreshItemGuaranteeTagConfig : ValueConfig<GroceriesFreshItemGuaranteeTagValue> {
    override val key: String = "groceries_fresh_item_guarantee_tag"
    override val defaultValue: GroceriesFreshItemGuaranteeTagValue = GroceriesFreshItemGuaranteeTagValue()
    override val defaultConditionId: String = "FALLBACK"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2021-01-01T00:00:00.000Z"
}
