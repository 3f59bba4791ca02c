/*
 * Declares a TypedConfig entry for the replacement-items close-button flag. It sets the key, a
 * default condition named FALLBACK with a fixed id, a timestamp string and a default value.
 */
package replacementconfig

import app.config13.TypedConfig
import br.com.miretec.groceries.replacements.configuration.alvivia.GroceriesReplacementItemsCloseButtonEnabledValue

class GroceriesReplacementItemsCloseButtonEnabledConfig: TypedConfig<GroceriesReplacementItemsCloseButtonEnabledValue> {
	override val key = "groceries_replacement_items_close_button_enabled"
	override val defaultConditionId = "3d3b5f97-b95a-472c-ac77-047ada873537"
	override val defaultConditionName = "FALLBACK"
	override val updatedAt = "2022-01-18T13:32:09.701Z"
	/**
	 * Constructed without arguments, so the class's constructor defaults apply.
	 */
	override val defaultValue: GroceriesReplacementItemsCloseButtonEnabledValue = GroceriesReplacementItemsCloseButtonEnabledValue()
}
