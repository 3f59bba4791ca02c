/*
 * Shows a fixed list of function items in a RecyclerView and passes each tapped item back through
 * callback. With fewer than four items, each cell's width is set so the items share the parent's
 * measured width. The nested decoration adds 8dp of space above, left of and below every cell.
 */
package app.home.carousel

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.elvirel.LayoutRes
import com.evvedex.movilepaysdk.model.EvveDexFunctionItem
import com.evvedex.movilepaysdk.toolkit.extensions.dpToPixels

class EvveDexFunctionAdapter(private val items: List<EvveDexFunctionItem>, private val callback: (EvveDexFunctionItem) -> Unit): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        EvveDexFunctionViewHolder(LayoutInflater.from(parent.context).inflate(LayoutRes.view_list_item_evvedex_function, parent, false).apply {
            if(items.size < 4) {
                // Example: a 1080px parent with 3 items at density 2 gives 1080 / 3 - 32 = 328px
                // per cell; this needs the parent to be measured already.
                layoutParams.width = parent.measuredWidth / items.size - dpToPixels(16f).toInt()
            }
        }, callback)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as EvveDexFunctionViewHolder).bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.count()
    }

    class ItemSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // Right stays at zero, so only each cell's left offset separates neighbours.
            val margin = view.dpToPixels(8f).toInt()
            outRect.apply {
                top = margin
                left = margin
                bottom = margin
            }
        }
    }
}
