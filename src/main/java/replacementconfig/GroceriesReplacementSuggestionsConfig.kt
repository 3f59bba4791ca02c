/*
 * Declares a ValueConfig entry for replacement suggestions. It binds the lookup key to a fixed
 * FALLBACK default condition, a timestamp string and a default value.
 */
package replacementconfig

import app.config13.ValueConfig
import br.com.miretec.groceries.replacements.configuration.alvivia.GroceriesReplacementSuggestionsValue

class GroceriesReplacementSuggestionsConfig: ValueConfig<GroceriesReplacementSuggestionsValue> {
	override val key = "groceries_replacement_suggestions"
	override val defaultConditionId = "46948f04-6b41-45d9-8787-f3c3d15e0ae3"
	override val defaultConditionName = "FALLBACK"
	override val updatedAt = "2020-09-02T12:43:31.909Z"
	/**
	 * A fresh no-argument instance that relies on the class's defaults.
	 */
	override val defaultValue: GroceriesReplacementSuggestionsValue = GroceriesReplacementSuggestionsValue()
}
