/*
 * Receives each row that ItemsSwipeController reports as swiped.
 */
package app.items.swipe

import androidx.recyclerview.widget.RecyclerView

interface SwipeListener {
    fun onItemSwiped(viewHolder: RecyclerView.ViewHolder)
}
