/*
 * Holds the one-shot event stream the create screen observes: a created list, or Idle.
 */
package shoppinglist.create

import app.core.livedata.SingleLiveEvent2

class CreateShoppingListState {
    val events = SingleLiveEvent2<ShoppingListEvent>()

    sealed class ShoppingListEvent {
        class ShoppingListCreated(val listName: String, val pageId: String, val listId : String) : ShoppingListEvent()
        object Idle : ShoppingListEvent()
    }
}
