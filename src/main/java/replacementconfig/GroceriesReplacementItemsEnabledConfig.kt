/*
 * Declares a ValueConfig entry for the replacement-items flag. It gives a lookup key, a FALLBACK
 * default condition with a fixed id, a timestamp string and a default value.
 */
package replacementconfig

import app.config13.ValueConfig
import br.com.miretec.groceries.replacements.configuration.alvivia.GroceriesReplacementItemsEnabledValue

class GroceriesReplacementItemsEnabledConfig: ValueConfig<GroceriesReplacementItemsEnabledValue> {
	override val key = "groceries_replacement_items_enabled"
	override val defaultConditionId = "13add713-7a57-4e35-8422-8f25182e4524"
	override val defaultConditionName = "FALLBACK"
	override val updatedAt = "2021-09-28T12:40:45.357Z"
	/**
	 * A no-argument instance that relies on the value class's defaults.
	 */
	override val defaultValue: GroceriesReplacementItemsEnabledValue = GroceriesReplacementItemsEnabledValue()
}
