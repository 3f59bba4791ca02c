/*
 * Carries an aisle's list of filters together with the selected one.
 */
package app.groceries.aisle

data class GroceriesAisleFiltersUiModel(
    val selectedFilter: Filter,
    val filters: List<Filter>
)
