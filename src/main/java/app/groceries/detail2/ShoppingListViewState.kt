/*
 * Holds the LiveData that ShoppingListViewModel writes and the screen observes. It also defines
 * the sealed set of one-shot events delivered through actions. Loading is stored as an enum, and a
 * boolean view of it is derived for binding. dialogVisible and shoppingLists carry the result of
 * each list load.
 */
package app.groceries.detail2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.core.livedata.SingleLiveEvent
import alrenix.ViewTypedUiModel

internal class ShoppingListViewState() {

    /**
     * Each subclass is one outcome the screen reacts to: a navigation target, a dialog, or an
     * error case. Object subclasses carry no data.
     */
    sealed class ShoppingListEvent {

        class OpenShoppingList(
            val listId: String,
            val listDescription: String?,
            val merchantUuid: String
        ) : ShoppingListEvent()

        class OpenMerchant(val merchantUuid: String) : ShoppingListEvent()

        class OpenListItems(
            val merchantUuid: String,
            val listDescription: String?,
            val listId: String
        ) : ShoppingListEvent()

        class ShowEditDialog(
            val listName: String,
            private val pageId: String,
            val listId: String
        ) : ShoppingListEvent()

        object NoMerchantUuid : ShoppingListEvent()

        object MerchantLoadFailed : ShoppingListEvent()

        object ListNotFound : ShoppingListEvent()

        object ShoppingListRemoved : ShoppingListEvent()

    }

    enum class LoadingState {
        LOADING, DEFAULT,
    }

    /**
     * SingleLiveEvent is used so that each event reaches the screen once and is not redelivered to
     * a new observer.
     */
    val actions: SingleLiveEvent<ShoppingListEvent> = SingleLiveEvent()

    /**
     * Starts at DEFAULT, so loading reads false until the first lookup posts LOADING.
     */
    val loadingState = MutableLiveData<LoadingState>().apply { value = LoadingState.DEFAULT }
    /**
     * Transformations.map recomputes this value on every loadingState change, but only while
     * something observes it.
     */
    val loading: LiveData<Boolean> = Transformations.map(loadingState) { isLoadingState(it) }
    private val defaultState: LiveData<Boolean> = Transformations.map(loadingState) { isDefaultState(it) }

    /**
     * dialogVisible starts false, and shoppingLists has no value until the first load finishes.
     */
    val dialogVisible = MutableLiveData<Boolean>().apply { value = false }
    val shoppingLists = MutableLiveData<List<ViewTypedUiModel>>()

    private fun isLoadingState(loadingState: LoadingState): Boolean {
        return loadingState == LoadingState.LOADING
    }

    private fun isDefaultState(loadingState: LoadingState): Boolean {
        return loadingState == LoadingState.DEFAULT
    }

}
