/*
 * Shows bag summary rows in a RecyclerView. A TitleRow becomes a text-only row, while BagItem and
 * BagDiffRefundItem share OrderSummaryViewHolder and differ only in which bind method gets the
 * summary listener. onCreateViewHolder turns the view-type numbers into holders, and binding
 * checks them again against the item.
 */
package payment.list

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.bag.summary.BagSummaryRow
import app.orders.viewholder.OrderSummaryViewHolder
import app.orders.viewholder.TextOnlyViewHolder

class SummaryListAdapter(
    private val summaryListener: SummaryListener
) : ListAdapter<BagSummaryRow, RecyclerView.ViewHolder>(SummaryDiffCallback) {

    /**
     * Types 2 and 3 build the same holder class but stay distinct, so each is recycled only among
     * rows of its own kind. An unlisted subclass gets the default type 0, which makes
     * onCreateViewHolder throw.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is BagSummaryRow.TitleRow -> 1
            is BagSummaryRow.BagItem -> 2
            is BagSummaryRow.BagDiffRefundItem -> 3
            else -> super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when {
            holder is TextOnlyViewHolder && item is BagSummaryRow.TitleRow -> {
                holder.bind(item)
            }
            holder is OrderSummaryViewHolder && item is BagSummaryRow.BagItem -> {
                holder.bindSummaryItem(item, summaryListener)
            }
            // This branch is needed because type 3 reuses OrderSummaryViewHolder and binds through
            // bindInfoItem rather than bindSummaryItem.
            holder is OrderSummaryViewHolder && item is BagSummaryRow.BagDiffRefundItem -> {
                holder.bindInfoItem(item, summaryListener)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> TextOnlyViewHolder(parent)
            2,
            3 -> OrderSummaryViewHolder(parent)
            else -> throw IllegalArgumentException("Unmapped viewType: $viewType")
        }
    }

    /**
     * Handed to every BagItem and BagDiffRefundItem holder when it binds.
     */
    interface SummaryListener {
        fun onSummaryClick()
        fun onSummaryLinkClick(linkUrl: String, linkTitle: String)
    }
}
