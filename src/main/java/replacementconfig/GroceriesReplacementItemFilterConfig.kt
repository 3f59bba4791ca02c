/*
 * Declares a ValueConfig entry for the replacement item filter. It pairs the lookup key with a
 * fixed default condition, an update timestamp string and a default value.
 */
package replacementconfig

import app.config13.ValueConfig
import br.com.miretec.groceries.replacements.configuration.alvivia.GroceriesReplacementItemFilterValue

class GroceriesReplacementItemFilterConfig: ValueConfig<GroceriesReplacementItemFilterValue> {
	override val key = "groceries_replacement_item_filter"
	override val defaultConditionId = "edf40a00-a5db-4ecf-a857-02b4d5327833"
	override val defaultConditionName = "FALLBACK"
	override val updatedAt = "2021-10-13T16:36:18.941Z"
	/**
	 * A fresh no-argument instance, carrying whatever defaults its class defines.
	 */
	override val defaultValue: GroceriesReplacementItemFilterValue = GroceriesReplacementItemFilterValue()
}
