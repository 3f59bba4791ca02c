/*
 * Lists TitleItem rows with a single view type, so every row gets a TitleItemViewHolder.
 */
package summary.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feed.holders.TitleItemViewHolder

class TitleItemsAdapter(private val items: List<SummaryItem.TitleItem>) : RecyclerView.Adapter<TitleItemViewHolder>() {

    override fun onBindViewHolder(holder: TitleItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * viewType is unused here because getItemViewType is not overridden.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TitleItemViewHolder {
        return TitleItemViewHolder.create(parent)
    }
}
