/*
 * Declares a TypedConfig entry for the per-item replacement option flag. It pairs the lookup key
 * with a fixed default condition named FALLBACK, a timestamp string and a default value.
 */
package replacementconfig

import app.config13.TypedConfig
import br.com.miretec.groceries.replacements.configuration.alvivia.GroceriesReplacementOptionByItemEnabledValue

class GroceriesReplacementOptionByItemEnabledConfig: TypedConfig<GroceriesReplacementOptionByItemEnabledValue> {
	override val key = "groceries_replacement_option_by_item_enabled"
	override val defaultConditionId = "8532422a-28a2-469e-8c1d-3bb68e3768e6"
	override val defaultConditionName = "FALLBACK"
	override val updatedAt = "2022-08-19T12:53:52.046Z"
	/**
	 * A no-argument instance that uses its class's own defaults.
	 */
	override val defaultValue: GroceriesReplacementOptionByItemEnabledValue = GroceriesReplacementOptionByItemEnabledValue()
}
