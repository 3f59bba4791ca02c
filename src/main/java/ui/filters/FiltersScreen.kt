/*
 * Draws the aisle filters from the view model's state and turns each selection into a SelectFilter
 * event that carries the list refresh action, so the view model decides whether a refresh happens.
 */
package ui.filters

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.grocery.filter.FilterEvent
import app.groceries.filter.ShowFilters
import app.groceries.aisle.AisleFilter

@Composable
fun FiltersContent(viewModel: FiltersViewModel, refreshListAction: (filterOption: AisleFilter) -> Unit) {
    // Recomposes whenever the state flow emits a new value.
    val state by viewModel.state.collectAsState()

    ShowFilters(state.filters, state.selectedFilter, { selectedFilter ->
        viewModel.dispatchViewAction(FilterEvent.SelectFilter(selectedFilter, refreshListAction)) })
}
