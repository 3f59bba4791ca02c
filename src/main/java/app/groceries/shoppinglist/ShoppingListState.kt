/*
 * Holds the sheet's observable state: one-shot actions, and the item count as text, which starts
 * at "0".
 */
package app.groceries.shoppinglist

import androidx.lifecycle.MutableLiveData
import app.core.livedata.SingleLiveEvent
import alrenix.ShoppingListItem
import app.livedata.NonNullLiveData

class ShoppingListState {

    val events = SingleLiveEvent<ShoppingListAction>()
    private val items = MutableLiveData<List<ShoppingListItem>>()
    val count = NonNullLiveData("0")

    sealed class ShoppingListAction {
        object ShoppingListLoading : ShoppingListAction()
    }
}
