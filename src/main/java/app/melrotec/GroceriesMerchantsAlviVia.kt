/*
 * Binds the groceries_merchants config key to its value type, with a FALLBACK condition and a
 * freshly constructed GroceriesMerchantsValue as the default.
 */
package app.melrotec

import app.config13.TypedConfig
import br.com.miretec.acquisition.configuration.alvivia.GroceriesMerchantsValue

class GroceriesMerchantsAlviVia : TypedConfig<GroceriesMerchantsValue> {
    override val key = "groceries_merchants"
    override val defaultConditionId = "a0759efc-1c5a-4b77-b4e2-563a5d23bbe0"
    override val defaultConditionName = "FALLBACK"
    override val updatedAt = "2021-04-30T14:52:55.906Z"
    override val defaultValue = GroceriesMerchantsValue()
}
