/*
 * Shows one search history row: the highlight term is formatted into styled text, and a tap sends
 * the item's history suggestion, not the row item itself, to the callback the adapter supplies.
 */
package search.ui.suggestions

import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import app.ui.binding4.FontIconTextBinding
import search.model.SearchSuggestion
import search.model3.SearchHistoryItem
import ui.richtext.RichTextFormatter
import viewholder.BaseSearchOptionViewHolder

internal class HistoryViewHolder(
    parent: ViewGroup,
    private var onClickHistory: (SearchSuggestion) -> Unit
) : BaseSearchOptionViewHolder<SearchHistoryItem, FontIconTextBinding>(FontIconTextBinding.inflate(getInflater(parent), parent, false)) {

    fun bindHistoryItem(item: SearchHistoryItem) {
        val builder: SpannableStringBuilder = RichTextFormatter.format(item.highlightTerm)
        binding.text.text = builder
        // The listener is set again on every bind, so a recycled view reports the item it
        // currently shows.
        binding.root.setOnClickListener { onItemClick(item, it) }
    }

    private fun onItemClick(item: SearchHistoryItem, view: View) {
        onClickHistory.invoke(item.history)
    }
}
