/*
 * Holds observable screen data for aisle categories: a state event, a command event and the latest
 * list of UI models. isLoading and isError are derived from state, so they change only when a new
 * state is posted.
 */
package app.mellara.viewstate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.core.livedata.SingleLiveEvent
import app.groceries.aisle2.AisleTaxonomiesUiModel
import app.groceries.aisle2.GroceriesAisleCategoriesUiModel

class OrderEditViewModel {

    enum class State {
        LOADING,
        ERROR,
        SUCCESS
    }

    sealed class ViewCommand {
        class ShowUiModels(val uiModelList: List<GroceriesAisleCategoriesUiModel>) : ViewCommand()
        class ShowTaxonomy(val taxonomy: AisleTaxonomiesUiModel) : ViewCommand()
    }

    val state = SingleLiveEvent<State>()
    val actions = SingleLiveEvent<ViewCommand>()
    val uiModels = MutableLiveData<List<GroceriesAisleCategoriesUiModel>>()

    /**
     * Without JvmName the getter would be isLoading(); this renames it to getIsLoading for Java
     * callers.
     */
    @get:JvmName("getIsLoading")
    val isLoading: LiveData<Boolean> = Transformations.map(state) { it == State.LOADING }

    @get:JvmName("getIsError")
    val isError: LiveData<Boolean> = Transformations.map(state) { it == State.ERROR }
}
