/*
 * Drives the state list screen, loading or searching states through the interactor in
 * viewModelScope coroutines and posting results into the view state's LiveData.
 */
package address.statelist

import app.result2.Result2
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import validation.BaseViewModel2

class StateListViewModel(
        private val stateListInteractor: StateListInteractor
) : BaseViewModel2<StateListViewState>() {
    override val viewState = StateListViewState()

    fun reload() {
        // Empty search text means a full load; otherwise reload reruns the last search.
        if (viewState.searchText.isEmpty()) {
            loadStates()
        } else {
            onSearchTextChanged(viewState.searchText)
        }
    }

    fun onStateSelected(index: Int) {
        viewState.states.value?.let {
            // Nothing is emitted while the list is null or empty.
            if (it.isNotEmpty()) {
                viewState.events.value = StateListViewState.StateListEvent.StateSelected(it[index])
            }
        }
    }

    private fun loadStates() {
        viewModelScope.launch {
            when (val result = stateListInteractor.loadStates()) {
                is Result2.Success -> {
                    viewState.states.postValue(result.value)
                }
                is Result2.Failure -> {
                    // A failed load clears the list.
                    viewState.states.postValue(emptyList())
                }
            }
        }
    }

    fun onSearchTextChanged(search: String) {
        viewModelScope.launch {
            val result = stateListInteractor.searchStates(search)

            // The stored text comes from the result's query, which the interactor echoes even when
            // the search fails.
            viewState.searchText = result.query.toString()
            viewState.states.postValue(result.list)
        }
    }
}
