/*
 * DiffUtil callback for tab lists: two positions are the same item when their tab values match,
 * and their contents are equal when their titles match.
 */
package search.tabs

import androidx.recyclerview.widget.DiffUtil
import search.model3.SearchResultTab

class SearchResultDiffCallback(
    private val oldList: List<SearchResultTab>,
    private val newList: List<SearchResultTab>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        return oldItem.tab == newItem.tab
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        // Only the title is compared, so a change to any other field of a SearchResultTab with the
        // same tab and title produces no change event.
        return oldItem.title == newItem.title
    }
}
