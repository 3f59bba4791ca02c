package app.groceries.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.distinctUntilChanged

class ShoppingListSearchViewState : GroceriesMenuSearchViewModel2() {
    /**
     * One-shot effects sent through actionSignal to close the screen or open the list details.
     */
    sealed class ViewEffect : Action2() {
        object CloseScreen : ViewEffect()
        object ShowShoppingListDetails: ViewEffect()
    }

    /**
     * Total amount of items added to the "Temp ShoppingList".
     * */
    val itemsQuantity = MutableLiveData(0)

    /**
     * Whether the ShoppingList Drawer should be shown; set while the Temp ShoppingList has items.
     * */
    val shouldShowItemsDrawer = MutableLiveData(false)

    /**
     * True when the drawer contents must be shown
     * */
    val itemsDrawerVisible: LiveData<Boolean> = Transformations.map(shouldShowItemsDrawer) {
        // Maps null to false; distinctUntilChanged stops repeated posts of the same flag from
        // re-triggering the drawer.
        it == true
    }.distinctUntilChanged()

    /**
     * The start of the ShoppingList creation is shown by default.
     * */
    val shouldShowStartListCreation = MutableLiveData(true)

    /**
     * Passes the flag through unchanged and, without distinctUntilChanged, emits each set even
     * when the value repeats.
     */
    val startListCreationVisible: LiveData<Boolean> =
        Transformations.map(shouldShowStartListCreation) { it }
}
