/*
 * Fallback TypedConfig entry for the grocery_menu_v2 key, with a FALLBACK condition, fixed id and
 * timestamp.
 */
package groceries.alvivia.defaults2

import br.com.miretec.groceries.configuration.alvivia.GroceryMenuV2Value
import app.config13.TypedConfig

internal class GroceryMenuV2Defaults : TypedConfig<GroceryMenuV2Value> {
    override val key: String = "grocery_menu_v2"
    override val defaultConditionId: String = "f86cbe99-a4cb-4400-93df-efa6358cb6a7"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2020-11-16T19:51:13.085Z"
    /**
     * Uses whatever GroceryMenuV2Value sets when built with no arguments.
     */
    override val defaultValue: GroceryMenuV2Value = GroceryMenuV2Value()
}
