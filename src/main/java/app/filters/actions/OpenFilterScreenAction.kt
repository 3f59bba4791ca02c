/*
 * Card action pairing a card's FilterAndSort bar with its current SelectedFilters; equality
 * compares all three fields.
 */
package app.filters.actions

import app.filter.FilterAndSort
import app.filter.SelectedFilters

data class OpenFilterScreenAction(
    val cardId: String,
    val filterBar: FilterAndSort,
    val selectedFilters: SelectedFilters,
) : FilterAction {
    override val actionType: String = "default"
}
