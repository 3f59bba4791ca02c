/*
 * Shows a fixed list of summary items in a RecyclerView. getItemViewType maps each item subtype to
 * a number, and onCreateViewHolder maps that number back to a holder. onBindViewHolder then hands
 * the item to that holder.
 */
package summary.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feed.holders.AddressInfoViewHolder
import app.feed.holders.BaseViewHolder
import app.feed.holders.BigTitleViewHolder
import app.feed.holders.ImageTitleViewHolder
import app.feed.holders.SoftTitleViewHolder
import app.feed.holders.TitleAndSubtitleWithItemsViewHolder
import app.feed.holders.TitleItemViewHolder
import app.feed.holders.ViewMoreViewHolder
import ui.holders.ActionViewHolder
import ui.holders.TitleViewHolder

class SummaryAdapter(
    private val items: List<SummaryItem>,
    private val listener: ItemActionListener?
) : RecyclerView.Adapter<BaseViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        // The when covers every sealed subtype, so adding one fails to compile until it gets a
        // number here.
        return when (items[position]) {
            is SummaryItem.ImageTitle -> 0
            is SummaryItem.BigTitle -> 1
            is SummaryItem.SoftTitle -> 2
            is SummaryItem.OtherInfoView -> 3
            is SummaryItem.ExtraInfoView -> 4
            is SummaryItem.ViewMoreView -> 5
            is SummaryItem.TitleAndSubtitleWithItems -> 6
            is SummaryItem.TitleItem -> 7
            is SummaryItem.AddressInfoView -> 8
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Binding takes the item at this position, and the holder was built for that item's view
        // type.
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // These numbers must match getItemViewType. Type 6, TitleAndSubtitleWithItems, has no
        // branch of its own and lands in else, as does any unknown number.
        return when (viewType) {
            0 -> ImageTitleViewHolder.create(parent)
            1 -> BigTitleViewHolder.create(parent)
            2 -> SoftTitleViewHolder.create(parent)
            // OtherInfoView rows use ActionViewHolder, the only holder given the listener, which
            // may be null.
            3 -> ActionViewHolder.create(parent, listener)
            // ExtraInfoView rows, type 4, use TitleViewHolder.
            4 -> TitleViewHolder.create(parent)
            5 -> ViewMoreViewHolder.create(parent)
            7 -> TitleItemViewHolder.create(parent)
            8 -> AddressInfoViewHolder.create(parent)
            else -> TitleAndSubtitleWithItemsViewHolder.create(parent)
        }
    }

    /**
     * The list is fixed at construction, so the count never changes.
     */
    override fun getItemCount(): Int = items.size
}
