/*
 * Card action carrying a total-price filter option and its nullable current value.
 */
package app.filters.actions

import app.filter.CodedNamedItem

data class OpenTotalPriceOptionsAction(
    val cardId: String,
    val filterOption: CodedNamedItem,
    val selectedValue: Double?

) : FilterAction {
    override val actionType: String = "default"
}
