/*
 * Lets a RecyclerView list differ decide when two carousel suggestions are the same entry and when
 * that entry's contents changed.
 */
package grocery.alrenix

import androidx.recyclerview.widget.DiffUtil

import app.replacement2.ReplacementItemDetail
import app.replacement2.ReplacementItemSearch
import app.replacement2.ReplacementSuggestion2

internal object CarouselItemDiff : DiffUtil.ItemCallback<ReplacementSuggestion2>() {

    override fun areItemsTheSame(oldItem: ReplacementSuggestion2, newItem: ReplacementSuggestion2): Boolean {
        // Identity is matched only within one subtype: ItemDetail entries by itemCode, ItemSearch
        // entries by their replaceable item's itemId. Mixed subtypes or any other subtype never
        // match.
        return if (oldItem is ReplacementItemDetail && newItem is ReplacementItemDetail) {
            oldItem.itemCode == newItem.itemCode
        } else if (oldItem is ReplacementItemSearch && newItem is ReplacementItemSearch) {
            oldItem.replaceableItem.itemId == newItem.replaceableItem.itemId
        } else {
            false
        }
    }

    override fun areContentsTheSame(oldItem: ReplacementSuggestion2, newItem: ReplacementSuggestion2): Boolean =
        oldItem == newItem
}
