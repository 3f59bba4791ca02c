/*
 * Declares a TypedConfig entry for the refund-preferences dialog flag. It sets a lookup key, a
 * default condition id with the name FALLBACK, a timestamp string and a default value.
 */
package replacementconfig

import app.config13.TypedConfig
import br.com.miretec.groceries.replacements.configuration.alvivia.GroceriesRefundPreferencesDialogEnabledValue

class GroceriesRefundPreferencesDialogEnabledConfig: TypedConfig<GroceriesRefundPreferencesDialogEnabledValue> {
	override val key = "groceries_refund_preferences_dialog_enabled"
	override val defaultConditionId = "a0932dc4-c2d3-4508-8d46-bdc06d658adc"
	override val defaultConditionName = "FALLBACK"
	override val updatedAt = "2022-08-18T14:03:29.592Z"
	/**
	 * Built with no arguments, so the value class's own defaults apply.
	 */
	override val defaultValue: GroceriesRefundPreferencesDialogEnabledValue = GroceriesRefundPreferencesDialogEnabledValue()
}
