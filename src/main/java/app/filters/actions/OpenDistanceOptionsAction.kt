/*
 * Card action carrying a distance filter option and its nullable current value.
 */
package app.filters.actions

import app.filter.CodedNamedItem

data class OpenDistanceOptionsAction(
    val cardId: String,
    val filterOption: CodedNamedItem,
    val selectedValue: Double?,
) : FilterAction {
    override val actionType: String = "default"
}
