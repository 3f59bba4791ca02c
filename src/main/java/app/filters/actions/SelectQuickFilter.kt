/*
 * Filter action that selects a quick filter on a card, with action type default.
 */
package app.filters.actions

import app.filter.FilterSelection

data class SelectQuickFilter(val cardId: String, val quickFilter: FilterSelection) : FilterAction {
    override val actionType: String
        get() = "default"
}
