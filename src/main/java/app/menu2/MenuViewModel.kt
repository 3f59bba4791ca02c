/*
 * Holds the observable state of a menu screen. A single LoadState value drives three derived
 * boolean streams for loading, error and success. Sections, dish-list events, error models and
 * one-shot commands are published separately for the view to observe.
 */
package app.menu2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.campaign4.GamifiedDiscountUiModel
import app.core.livedata.SingleLiveEvent2
import discovery3.DiscoveryState
import app.groceries.aisle2.GroceriesAisleItemUiModel
import app.livedata.DistinctLiveData
import validation.ViewModelBase

class MenuViewModel : ViewModelBase() {

    val commands = SingleLiveEvent2<DiscoveryState>()
    val state = MutableLiveData<LoadState>()
    val sections = MutableLiveData<List<GroceriesAisleItemUiModel>>()
    val dishListEvents = DistinctLiveData<MenuDishList>()
    val errorMessages = MutableLiveData<GamifiedDiscountUiModel>()

    /**
     * Each flag is mapped from state on every change, so at most one is true; none emits before
     * state is first set.
     */
    val isLoading: LiveData<Boolean> = Transformations.map(state) {
        it == LoadState.LOADING
    }

    val isError: LiveData<Boolean> = Transformations.map(state) {
        it == LoadState.ERROR
    }

    val isSuccess: LiveData<Boolean> = Transformations.map(state) {
        it == LoadState.SUCCESS
    }

    enum class LoadState {
        LOADING, ERROR, SUCCESS
    }

}
