/*
 * Fallback TypedConfig entry for the grocery_shopping_list_enabled key, with a FALLBACK condition,
 * its id and a fixed timestamp.
 */
package groceries.alvivia.defaults2

import br.com.miretec.groceries.configuration.alvivia.GroceryShoppingListEnabledValue
import app.config13.TypedConfig

internal class GroceryShoppingListEnabledDefaults : TypedConfig<GroceryShoppingListEnabledValue> {
    override val key: String = "grocery_shopping_list_enabled"
    override val defaultConditionId: String = "12b795d6-b386-40da-9fa7-465fcdf9b559"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2021-03-02T01:28:04.486Z"
    /**
     * Uses the constructor defaults of GroceryShoppingListEnabledValue, which is built with no
     * arguments.
     */
    override val defaultValue: GroceryShoppingListEnabledValue = GroceryShoppingListEnabledValue()
}
