/*
 * Shows trending search terms as icon-and-label rows. ListAdapter diffs each submitted list with
 * TermDiffCallback, every row is built as a TermViewHolder, and a tap hands that row's suggestion
 * to onClickTerm.
 */
package search.ui.suggestions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding4.IconLabelBinding
import search.model.SearchSuggestion
import search.model3.SearchTrendingTermItem
import ui.richtext.RichTextFormatter

internal class TermAdapter(
    private var onClickTerm: (SearchSuggestion) -> Unit
) : ListAdapter<SearchTrendingTermItem, RecyclerView.ViewHolder>(TermDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TermViewHolder {
        return TermViewHolder(IconLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // onCreateViewHolder only ever returns TermViewHolder, so this check passes for every
        // holder this adapter creates; any other holder type would be left unbound.
        if (holder is TermViewHolder) {
            holder.bind(item)
        }
    }

    /**
     * Declared inner so that bind can reach the adapter's onClickTerm callback.
     */
    inner class TermViewHolder(
        private val binding: IconLabelBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SearchTrendingTermItem) {
            binding.label.text = RichTextFormatter.format(item.displayText)
            binding.root.setOnClickListener { onClickTerm(item.suggestion) }
        }
    }
}
