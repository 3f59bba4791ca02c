/*
 * Fallback TypedConfig entry for the is_groceries_shopping_list_indicators_enabled key, with a
 * FALLBACK condition name, fixed condition id and timestamp.
 */
package groceries.alvivia.defaults2

import br.com.miretec.groceries.configuration.alvivia.IsGroceriesShoppingListIndicatorsEnabledValue
import app.config13.TypedConfig

internal class GroceriesShoppingListIndicatorsDefaults : TypedConfig<IsGroceriesShoppingListIndicatorsEnabledValue> {
    override val key: String = "is_groceries_shopping_list_indicators_enabled"
    override val defaultConditionId: String = "11d35da1-2e12-48d5-b728-6bf0566a7ce2"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2021-04-05T19:44:11.889Z"
    /**
     * Comes from the value type's no-argument constructor, so that type's own field defaults
     * apply.
     */
    override val defaultValue: IsGroceriesShoppingListIndicatorsEnabledValue = IsGroceriesShoppingListIndicatorsEnabledValue()
}
