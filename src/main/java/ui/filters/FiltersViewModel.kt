/*
 * Holds the aisle filter list and the chosen filter in one state flow, seeded from the given ui
 * model, and applies SelectFilter events to it. state and viewState both return the same flow.
 */
package ui.filters

import app.grocery.filter.FilterEvent
import app.grocery.filter.GroceriesAisleFiltersUiState
import app.groceries.aisle.AisleFiltersUiModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import validation.BaseViewModel

class FiltersViewModel(filtersUiModel: AisleFiltersUiModel): BaseViewModel<MutableStateFlow<GroceriesAisleFiltersUiState> , FilterEvent>() {

    private val _state = MutableStateFlow(
        GroceriesAisleFiltersUiState(filtersUiModel.filters, filtersUiModel.selectedFilter)
    )

    val state: MutableStateFlow<GroceriesAisleFiltersUiState>
        get() = _state

    override val viewState: MutableStateFlow<GroceriesAisleFiltersUiState>
        get() = _state


    override fun dispatchViewAction(viewAction: FilterEvent) {
        when (viewAction) {
            is FilterEvent.SelectFilter -> {
                // Choosing the filter already selected returns early, with no state update and no
                // list refresh.
                if(state.value.selectedFilter == viewAction.filter) return
                state.update { it.copy(selectedFilter = viewAction.filter) }
                // Runs after the update, so the state already holds the new filter when the
                // callback fires.
                viewAction.refreshListAction(viewAction.filter)
            }
        }
    }
}
