package app.items.swipe

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * The controller is kept so the listener can be set after construction.
 */
class ItemsSwipeHelper(private val itemsPluginSwipeController: ItemsSwipeController) :
    ItemTouchHelper(itemsPluginSwipeController) {

    fun setSwipeListener(listener: SwipeListener) {
        itemsPluginSwipeController.setListener(listener)
    }

    /**
     * Puts a swiped row back in place; the row must still be attached to its list.
     */
    fun clearView(viewHolder: RecyclerView.ViewHolder) {
        itemsPluginSwipeController.clearView(viewHolder.itemView.parent as RecyclerView, viewHolder)
    }
}
