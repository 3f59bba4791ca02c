package app.items.swipe

import androidx.recyclerview.widget.ItemTouchHelper

/**
 * The controller is kept so the listener can be set after construction.
 */
class ItemsSwipeHelper(private val itemsPluginSwipeController: ItemsSwipeController) :
    ItemTouchHelper(itemsPluginSwipeController) {

    fun setSwipeListener(listener: SwipeListener) {
        itemsPluginSwipeController.setListener(listener)
    }
}
