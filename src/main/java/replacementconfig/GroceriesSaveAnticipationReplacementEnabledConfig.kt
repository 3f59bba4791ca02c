/*
 * Declares a TypedConfig entry for the flag on saving anticipation replacements. It gives the key,
 * a default condition id named FALLBACK, a timestamp string and a default value.
 */
package replacementconfig

import app.config13.TypedConfig
import br.com.miretec.groceries.replacements.configuration.alvivia.GroceriesSaveAnticipationReplacementEnabledValue

class GroceriesSaveAnticipationReplacementEnabledConfig: TypedConfig<GroceriesSaveAnticipationReplacementEnabledValue> {
	override val key = "groceries_save_anticipation_replacement_enabled"
	override val defaultConditionId = "e05be1de-f438-4b44-a2f9-4ba6013f685d"
	override val defaultConditionName = "FALLBACK"
	override val updatedAt = "2022-05-23T13:42:22.445Z"
	/**
	 * Constructed with no arguments, so the value class's defaults apply.
	 */
	override val defaultValue: GroceriesSaveAnticipationReplacementEnabledValue = GroceriesSaveAnticipationReplacementEnabledValue()
}
