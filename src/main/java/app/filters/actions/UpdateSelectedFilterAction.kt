/*
 * Filter action that carries a card's full selected filters, with action type default.
 */
package app.filters.actions

import app.filter.SelectedFilters

data class UpdateSelectedFilterAction(val cardId: String, val selectedFilters: SelectedFilters) : FilterAction {
    override val actionType: String
        get() = "default"
}
