/*
 * Declares a TypedConfig entry for the search-button flag on per-item replacement options. It sets
 * the lookup key, a default condition id with the name FALLBACK, an update timestamp string and a
 * default value.
 */
package replacementconfig

import app.config13.TypedConfig
import br.com.miretec.groceries.replacements.configuration.alvivia.GroceriesReplacementOptionByItemSearchButtonEnabledValue

class GroceriesReplacementOptionByItemSearchButtonEnabledConfig: TypedConfig<GroceriesReplacementOptionByItemSearchButtonEnabledValue> {
	override val key = "groceries_replacement_option_by_item_search_button_enabled"
	override val defaultConditionId = "ec6a4441-0d15-4f43-a6c1-5170f361c5af"
	override val defaultConditionName = "FALLBACK"
	override val updatedAt = "2022-08-19T12:58:55.347Z"
	/**
	 * Built without arguments, so every field takes the value class's constructor defaults.
	 */
	override val defaultValue: GroceriesReplacementOptionByItemSearchButtonEnabledValue = GroceriesReplacementOptionByItemSearchButtonEnabledValue()
}
