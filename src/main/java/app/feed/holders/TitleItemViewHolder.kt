/*
 * Creates and binds the row for one TitleItem, the element type also listed inside the nested card
 * lists, by setting its image resource and title text.
 */
package app.feed.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import merchant.menu.databinding.TitleItemBinding
import summary.ui.SummaryItem

class TitleItemViewHolder(private val binding: TitleItemBinding) : BaseViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): TitleItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            return TitleItemViewHolder(TitleItemBinding.inflate(layoutInflater, parent, false))
        }
    }

    override fun bind(item: SummaryItem) {
        // Other item types are ignored and leave the row unchanged.
        if (item is SummaryItem.TitleItem) {
            binding.imageView.setImageResource(item.image)
            binding.titleView.text = item.title
        }
    }
}
