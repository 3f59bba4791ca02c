/*
 * Holds the aisle filters on offer and the one currently selected.
 */
package app.grocery.filter

import app.groceries.aisle.AisleFilter

data class GroceriesAisleFiltersUiState(
    val filters: List<AisleFilter>,
    val selectedFilter: AisleFilter
)
