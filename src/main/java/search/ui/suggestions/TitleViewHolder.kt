/*
 * Shows a section title row by copying the item's title into a single text view; it has no click
 * handling, so the adapter creates it without a callback.
 */
package search.ui.suggestions

import android.view.ViewGroup
import app.ui.binding4.SingleTextBinding
import search.model3.SearchOptionTitleItem
import viewholder.BaseSearchOptionViewHolder

internal class TitleViewHolder(parent: ViewGroup) :
    BaseSearchOptionViewHolder<SearchOptionTitleItem, SingleTextBinding>(SingleTextBinding.inflate(getInflater(parent), parent, false)) {

    fun bindTitle(item: SearchOptionTitleItem) {
        binding.text.text = item.title
    }
}
