/*
 * Bundles a FilterAndSort, the SelectedFilters and a list of FilterItem values together as one
 * CardData.
 */
package app.ui.operation

import app.card.core.CardData
import app.filter.FilterAndSort
import app.filter.SelectedFilters
import app.filter3.FilterItem

data class OperationCardData(
    val filterAndSort: FilterAndSort,
    val selectedFilters: SelectedFilters,
    val filters: List<FilterItem>
) : CardData
