/*
 * Common holder type that lets one adapter bind any SummaryItem row through bind.
 */
package app.feed.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import summary.ui.SummaryItem

abstract class BaseViewHolder(root: View) : RecyclerView.ViewHolder(root) {
    abstract fun bind(item: SummaryItem)
}
