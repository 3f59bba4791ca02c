/*
 * Binds a block of trending terms. Each bind builds a fresh TermAdapter and a flexbox layout
 * manager for the inner list, then submits the block's terms, so taps reach onClickTerm through
 * that adapter.
 */
package search.ui.suggestions

import android.view.ViewGroup
import app.ui.binding4.ListContainerBinding
import catalog.carousel.ui.BindingViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import search.model.SearchSuggestion
import search.model3.SearchTrendingTerm

internal class TermListViewHolder(
    parent: ViewGroup,
    private var onClickTerm: (SearchSuggestion) -> Unit
) : BindingViewHolder<SearchTrendingTerm, ListContainerBinding>(
    ListContainerBinding.inflate(getInflater(parent), parent, false)
) {

    override fun bind(item: SearchTrendingTerm) {
        binding.apply {
            val adapter = TermAdapter(onClickTerm)
            // ROW direction with FLEX_START justification packs the terms in order from the start
            // edge of each line.
            val layoutManager = FlexboxLayoutManager(root.context).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.FLEX_START
            }
            list.layoutManager = layoutManager
            list.adapter = adapter
            // The adapter is new on every bind, so this list is diffed against an empty list and
            // every term is inserted.
            adapter.submitList(item.trendingTermItems)
        }
    }
}
