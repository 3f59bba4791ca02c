/*
 * Card action carrying a whole SelectedFilters value for the card with this id.
 */
package app.filters.actions

import app.filter.SelectedFilters

data class SelectFilterAction(
    val cardId: String,
    val selectedFilters: SelectedFilters,
) : FilterAction {
    override val actionType: String = "default"
}
