/*
 * Card action carrying the list of sort options and the one currently selected.
 */
package app.filters.actions

import app.filter.SortOption

data class OpenSortOptionsAction(
    val cardId: String,
    val sortList: List<SortOption>,
    val sortSelected: SortOption,
) : FilterAction {
    override val actionType: String = "default"
}
