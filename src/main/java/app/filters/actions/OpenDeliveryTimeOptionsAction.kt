/*
 * Card action carrying a delivery-time filter option and its nullable current value.
 */
package app.filters.actions

import app.filter.CodedNamedItem

data class OpenDeliveryTimeOptionsAction(
    val cardId: String,
    val filterOption: CodedNamedItem,
    val selectedValue: Double?,
) : FilterAction {
    /**
     * This is the same fixed string as in the other filter actions shown here.
     */
    override val actionType: String = "default"
}
