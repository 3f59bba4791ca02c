/*
 * Observable state for the groceries tabs screen, where state alone drives the loading and error
 * flags.
 */
package app.order.timeline

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import pagemodel.ComparatorTabsUiModel

class GroceriesTabsViewState {
    enum class State {
        LOADING, SUCCESS, ERROR
    }

    val state = MutableLiveData<State>()
    val tabs = MutableLiveData<List<ComparatorTabsUiModel>>()
    @get:JvmName("getTitle")
    val errorMessage = MutableLiveData<String>()

    /**
     * Both flags are false on SUCCESS and stay unset until state gets its first value.
     */
    val showLoading: LiveData<Boolean> = Transformations.map(state) { it == State.LOADING }
    val showError: LiveData<Boolean> = Transformations.map(state) { it == State.ERROR }
}
