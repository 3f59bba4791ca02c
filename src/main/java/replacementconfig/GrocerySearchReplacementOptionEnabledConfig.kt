/*
 * Declares a TypedConfig entry for the search replacement option flag. It sets the lookup key, a
 * fixed default condition named FALLBACK, an update timestamp string and a default value.
 */
package replacementconfig

import app.config13.TypedConfig
import br.com.miretec.groceries.replacements.configuration.alvivia.GrocerySearchReplacementOptionEnabledValue

class GrocerySearchReplacementOptionEnabledConfig: TypedConfig<GrocerySearchReplacementOptionEnabledValue> {
	override val key = "grocery_search_replacement_option_enabled"
	override val defaultConditionId = "4c4a7709-01e8-4896-9e6e-9fbe3ea882ad"
	override val defaultConditionName = "FALLBACK"
	override val updatedAt = "2022-04-06T16:54:40.564Z"
	/**
	 * A no-argument instance carrying the value class's own defaults.
	 */
	override val defaultValue: GrocerySearchReplacementOptionEnabledValue = GrocerySearchReplacementOptionEnabledValue()
}
