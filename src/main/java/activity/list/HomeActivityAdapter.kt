/*
 * Shows a fixed list of home activity items in a RecyclerView. Every row is inflated from the
 * normal activity layout and bound by HomeActivityViewHolder with its first and last position
 * flags and the click callback.
 */
package activity.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.elvirel.LayoutRes
import com.evvedex.movilepaysdk.model.EvveDexHomeActivityItem

class HomeActivityAdapter(
    private val items: List<EvveDexHomeActivityItem>,
    private val onItemClick: (item: EvveDexHomeActivityItem) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HomeActivityViewHolder).bind(
            item = items[position],
            isFirstItem = position == 0,
            isLastItem = position == itemCount - 1
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            LayoutRes.item_activity_normal, parent, false
        )
        // Passing true lets the last row hide its lower connector line.
        return HomeActivityViewHolder(
            rootView = view,
            hideVerticalLine = true,
            onItemClick = onItemClick
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
