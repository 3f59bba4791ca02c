/*
 * Keeps a running item count for the shopping list sheet and posts a loading event when a refresh
 * is requested.
 */
package app.groceries.shoppinglist

import androidx.lifecycle.viewModelScope
import app.factories3.GroceryItemsFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import validation.BaseViewModel

class ShoppingListBottomSheetViewModel (
    getShoppingListFlow: GroceryItemsFlow
) : BaseViewModel<ShoppingListState, ShoppingListViewAction>() {

    override val viewState get() = state
    val state: ShoppingListState = ShoppingListState()

    /**
     * Collects the items flow for the life of viewModelScope. Each emission replaces the count
     * with the sum of the quantities; for example, quantities 2 and 3 give "5".
     */
    init {
        getShoppingListFlow.invoke().onEach { items ->
            state.count.value = items.sumBy { it.quantity }.toString()
        }.launchIn(viewModelScope)
    }

    override fun dispatchViewAction(viewAction: ShoppingListViewAction) {
        when (viewAction) {
            is ShoppingListViewAction.ShoppingListRefresh -> {
                // A refresh only posts the loading event and does not reload the items itself.
                postLoading()
            }
        }
    }

    private fun postLoading() {
        state.events.postValue(ShoppingListState.ShoppingListAction.ShoppingListLoading)
    }
}
