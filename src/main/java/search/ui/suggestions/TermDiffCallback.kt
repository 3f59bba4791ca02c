/*
 * Tells TermAdapter's ListAdapter how trending terms changed between lists. Items count as the
 * same only when they are equal as a whole, and their contents match when value and displayText
 * both agree.
 */
package search.ui.suggestions

import androidx.recyclerview.widget.DiffUtil
import search.model3.SearchTrendingTermItem

internal object TermDiffCallback : DiffUtil.ItemCallback<SearchTrendingTermItem>() {

    override fun areItemsTheSame(
        oldItem: SearchTrendingTermItem,
        newItem: SearchTrendingTermItem
    ): Boolean = oldItem == newItem

    override fun areContentsTheSame(
        oldItem: SearchTrendingTermItem,
        newItem: SearchTrendingTermItem
    ): Boolean = (oldItem.value == newItem.value) && (oldItem.displayText == newItem.displayText)
}
