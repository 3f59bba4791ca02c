/*
 * Loads the cities of a state on creation, replaces the list on each search, and turns a row tap
 * into a selection event. Both loads post into the shared state's list, and a failure shows an
 * empty list rather than an error. Searches need onCreate to have stored the state first.
 */
package address.citylist

import address.provider.SearchResult
import app.result2.Result2
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import validation.BaseViewModel2

internal class CityListViewModel(private val cityListInteractor: CityListInteractor) : BaseViewModel2<CityListState>() {

    override val viewState = CityListState()

    private var searchJob: Job? = null

    fun onCreate(state: String?) {
        // A null state skips loading, and later searches then do nothing.
        state ?: return
        viewState.state = state
        viewModelScope.launch {
            when (val result = cityListInteractor.fetchCitiesByState(state)) {
                is Result2.Success -> viewState.cities.postValue(result.value)
                is Result2.Failure -> viewState.cities.postValue(emptyList())
            }
        }
    }

    fun onSearchTextChanged(cityToSearch: String) {
        val state = viewState.state
        if (state != null) {
            // Only the newest search may run; ensureActive below drops a result whose job was
            // cancelled in the meantime.
            searchJob?.cancel()
            searchJob = viewModelScope.launch {
                val result = cityListInteractor.findCity(cityToSearch, state)
                ensureActive()
                // Set only after the search returns; a newer search cancels the earlier one.
                viewState.city = cityToSearch
                when (result) {
                    is Result2.Success -> viewState.cities.postValue((result.value as SearchResult).list)
                    is Result2.Failure -> viewState.cities.postValue(emptyList())
                }
            }
        }
    }

    fun onCityClicked(index: Int) {
        val cities = viewState.cities.value

        if (cities.isNullOrEmpty()) {
            return
        }
        viewState.events.value = CityListState.CityListEvent.CitySelected(cities[index])
    }
}
