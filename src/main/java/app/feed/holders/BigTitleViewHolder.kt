/*
 * Creates and binds the row for a BigTitle item, which sets only its title text.
 */
package app.feed.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import merchant.menu.databinding.BigTitleBinding
import summary.ui.SummaryItem

class BigTitleViewHolder(private val binding: BigTitleBinding) : BaseViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): BigTitleViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            return BigTitleViewHolder(BigTitleBinding.inflate(layoutInflater, parent, false))
        }
    }

    override fun bind(item: SummaryItem) {
        // Other item types are ignored, so binding one leaves whatever title was shown before.
        if (item is SummaryItem.BigTitle) {
            binding.titleView.text = item.title
        }
    }
}
