/*
 * Keeps payment screen state in LiveData. One LoadState stream drives three derived Boolean flags,
 * while separate streams carry the page model, the checkout highlights and one-shot user events.
 * Each new state value re-evaluates all three flags. At most one flag is true at a time, since
 * each flag matches a different state.
 */
package groceries.presentation.shoppinglistcomparator

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.core.livedata.SingleLiveEvent2
import app.groceries.model.ShoppingListCheckoutItemModel
import pagemodel.ComparatorPageUiModel

class PaymentViewModel {

    enum class LoadState{
        LOADING,
        SUCCESS,
        ERROR,
        LOADING_BUTTON,
        DEFAULT
    }

    sealed class Event2 {
        object Retry: Event2()
        object Confirm: Event2()
        object Dismiss: Event2()
        object Refresh: Event2()

    }

    /**
     * Sends one-shot events such as Retry, Confirm, Dismiss or Refresh through SingleLiveEvent2.
     */
    val events = SingleLiveEvent2<Event2>()

    val state = MutableLiveData<LoadState>()
    val result = MutableLiveData<ComparatorPageUiModel>()
    val highlights = MutableLiveData<List<ShoppingListCheckoutItemModel>>()

    /**
     * A null state maps to false, and so do SUCCESS and DEFAULT.
     */
    val isLoading: LiveData<Boolean> = Transformations.map(state, ::mapLoading)
    val isLoadingButton: LiveData<Boolean> = Transformations.map(state, ::mapLoadingButton)
    val isError: LiveData<Boolean> = Transformations.map(state, ::mapError)


    private fun mapError(state: LoadState?): Boolean {
        return when(state){
            LoadState.ERROR-> true
            else -> false
        }
    }

    private fun mapLoading(state: LoadState?): Boolean {
        return when(state){
            LoadState.LOADING-> true
            else -> false
        }
    }
    private fun mapLoadingButton(state: LoadState?): Boolean {
        return when(state){
            LoadState.LOADING_BUTTON-> true
            else -> false
        }
    }

}
