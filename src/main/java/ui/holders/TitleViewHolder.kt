/*
 * List row that shows the title of an extra-info item, built through its companion factory.
 */
package ui.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import app.feed.holders.BaseViewHolder
import app.restaurant.menu.asExhaustive
import merchant.menu.databinding.ExtraInfoBinding
import summary.ui.SummaryItem

class TitleViewHolder(
    private val binding: ExtraInfoBinding
) : BaseViewHolder(binding.root) {

    override fun bind(item: SummaryItem) {
        // Only ExtraInfoView sets the title. Any other item leaves the text from the previous bind
        // unchanged.
        when (item) {
            is SummaryItem.ExtraInfoView -> {
                binding.titleText.text = item.title
            }
            else -> Unit
        }.asExhaustive()
    }

    companion object Factory {

        fun create(parent: ViewGroup): TitleViewHolder {

            val baseLayoutInflater = LayoutInflater.from(parent.context)
            // Inflated with the parent's layout parameters but left detached, so the parent adds
            // the row itself.
            val binding = ExtraInfoBinding.inflate(baseLayoutInflater, parent, false)
            return TitleViewHolder(binding)
        }
    }
}
