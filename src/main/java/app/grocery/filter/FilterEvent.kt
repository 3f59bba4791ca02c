/*
 * Pairs a chosen aisle filter with the callback that refreshes the list for it.
 */
package app.grocery.filter

import app.groceries.aisle.AisleFilter

interface FilterEvent {

    data class SelectFilter(
        val filter: AisleFilter,
        val refreshListAction: (AisleFilter) -> Unit
    ) : FilterEvent
}
