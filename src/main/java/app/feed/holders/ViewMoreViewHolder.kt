/*
 * Shows a collapsible text row. bind limits the text to item.lines, and a tap on the row switches
 * between that limit and unlimited lines, hiding the view-more label while the text is expanded.
 */
package app.feed.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import merchant.menu.databinding.ViewMoreBinding
import summary.ui.SummaryItem

class ViewMoreViewHolder(private val binding: ViewMoreBinding) : BaseViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): ViewMoreViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            return ViewMoreViewHolder(ViewMoreBinding.inflate(layoutInflater, parent, false))
        }
    }

    private fun toggleMaxLines(item: SummaryItem.ViewMoreView) {
        if (binding.textView.maxLines == item.lines) {
            binding.textView.maxLines = Integer.MAX_VALUE
            binding.viewMoreText.visibility = View.GONE
        } else {
            binding.textView.maxLines = item.lines
            binding.viewMoreText.visibility = View.VISIBLE
        }
    }

    override fun bind(item: SummaryItem) {
        if (item is SummaryItem.ViewMoreView) {
            // Empty text hides the row; otherwise it is shown again for a reused holder.
            if (item.text.isEmpty()) {
                // Empty text hides the whole row, but the text, line limit and listener are still
                // set below.
                binding.clParent.visibility = View.GONE
            } else {
                binding.clParent.visibility = View.VISIBLE
            }
            binding.textView.text = item.text
            binding.textView.maxLines = item.lines
            // The listener captures this item, so each bind of a recycled holder replaces it.
            binding.clParent.setOnClickListener { toggleMaxLines(item) }
        }
    }
}
