/*
 * Base holder for filter rows; each subclass renders one FilterItem in bind.
 */
package app.filter3

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class FilterViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
    abstract fun bind(item: FilterItem)

}
