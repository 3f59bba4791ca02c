package app.ui.decoration

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Position-based lookup; createViewHolder gets the item ID as well as the position.
 */
interface StickyAdapter<VH : RecyclerView.ViewHolder> {

    /**
     * Get the ID for the "row" at `position`.
     */
    fun getItemId(position: Int): Long

    /**
     * Create a new ViewHolder for the item with `itemId` at `position`.
     */
    fun createViewHolder(parent: ViewGroup, itemId: Long, position: Int): VH

}
