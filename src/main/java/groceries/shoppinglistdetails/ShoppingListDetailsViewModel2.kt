/*
 * Holds the observable state of the shopping list details screen as LiveData fields, plus one-off
 * events in events. The screen's phase is kept in state, and loading, error, success and emptyList
 * are derived from it with Transformations.map, so writing state updates all four flags at once.
 */
package groceries.shoppinglistdetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import alrenix.ShoppingItem
import app.groceries.model.ShoppingListCheckout
import app.groceries.model.ShoppingListDetailsItemsModel
import app.list2.ListStatus
import app.core.livedata.SingleLiveEvent2
import shoppinglist.navigation2.ScreenMode

class ShoppingListDetailsViewModel2 {

    val events = SingleLiveEvent2<ViewEvent>()

    val state = MutableLiveData<ViewState>()

    val items = MutableLiveData<List<ShoppingItem>>()

    /**
     * Kept as a String and seeded with "0" so an observer sees a count before any update.
     */
    val badgeCount = MutableLiveData<String>().apply { value = "0" }

    val editionHasStarted = MutableLiveData(false)

    val title = MutableLiveData("")

    val snackbar = MutableLiveData<ShoppingListCheckout>()

    val screenMode = MutableLiveData<ScreenMode>()

    /**
     * Each derived flag is true only for its own ViewState; NO_ITEMS_AVAILABLE turns every flag
     * false. Transformations.map runs only while the result is observed.
     */
    val loading: LiveData<Boolean> = Transformations.map(state) { viewState -> viewState == ViewState.LOADING }

    val error: LiveData<Boolean> = Transformations.map(state) { viewState -> viewState == ViewState.ERROR }

    private val success: LiveData<Boolean> = Transformations.map(state) { viewState -> viewState == ViewState.SUCCESS }

    val emptyList: LiveData<Boolean> = Transformations.map(state) { viewState -> viewState == ViewState.EMPTY_LIST }

    enum class ViewState {
        /**
         * NO_ITEMS_AVAILABLE has no matching derived flag, so observers must read state directly
         * to see it.
         */
        LOADING, ERROR, SUCCESS, EMPTY_LIST, NO_ITEMS_AVAILABLE
    }

    sealed class ViewEvent {
        class ListNameChanged(val listName: String, val pageId: String) : ViewEvent()
        class EditionStarted(private val editionHasStarted: Boolean?) : ViewEvent()
        class ListStatusChanged(val listName: String, val listStatus: ListStatus) : ViewEvent()
        class ItemsLoaded(val merchantUuid: String, val shoppingItemDetailsModel: List<ShoppingListDetailsItemsModel>?) : ViewEvent()
        class ListStatusUpdated(val listStatus: ListStatus) : ViewEvent()
        object Back : ViewEvent()
        object ShowError : ViewEvent()
        object ShowLoading : ViewEvent()
        object ShowEmpty : ViewEvent()
        object ShowSuccess : ViewEvent()
        object Retry : ViewEvent()
        object Dismiss : ViewEvent()
        object Refresh : ViewEvent()
    }
}
