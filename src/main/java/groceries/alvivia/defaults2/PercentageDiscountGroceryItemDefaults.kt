/*
 * Declares the fallback config entry for percentage_discount_grocery_item, with a FALLBACK
 * condition name, fixed condition id and timestamp.
 */
package groceries.alvivia.defaults2

import br.com.miretec.groceries.configuration.alvivia.PercentageDiscountGroceryItemValue
import app.config13.TypedConfig

internal class PercentageDiscountGroceryItemDefaults : TypedConfig<PercentageDiscountGroceryItemValue> {
    override val key: String = "percentage_discount_grocery_item"
    override val defaultConditionId: String = "95865364-06f8-4ed4-8f85-f4da91fbd98b"
    override val defaultConditionName: String = "FALLBACK"
    override val updatedAt: String = "2020-07-27T12:39:53.631Z"
    /**
     * Holds the no-argument form of PercentageDiscountGroceryItemValue, so that type's own field
     * defaults apply.
     */
    override val defaultValue: PercentageDiscountGroceryItemValue = PercentageDiscountGroceryItemValue()
}
