/*
 * Creates and binds a SoftTitle row by setting its image resource and title text.
 */
package app.feed.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import merchant.menu.databinding.SoftTitleBinding
import summary.ui.SummaryItem

class SoftTitleViewHolder(private val binding: SoftTitleBinding) : BaseViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): SoftTitleViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            return SoftTitleViewHolder(SoftTitleBinding.inflate(layoutInflater, parent, false))
        }
    }

    override fun bind(item: SummaryItem) {
        // Binding any other item type changes nothing, so the row keeps its previous content.
        if (item is SummaryItem.SoftTitle) {
            binding.imageView.setImageResource(item.image)
            binding.titleView.text = item.title
        }
    }
}
