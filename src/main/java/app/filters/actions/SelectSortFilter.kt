/*
 * Filter action that applies the chosen sort option to a card, with action type default.
 */
package app.filters.actions

import app.filter.SortOption

data class SelectSortFilter(val cardId: String, val sortSelected: SortOption) : FilterAction {
    override val actionType: String
        get() = "default"
}
