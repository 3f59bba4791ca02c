/*
 * Creates and binds the list row that shows an address item's title and subtitle.
 */
package app.feed.holders

import android.view.LayoutInflater
import android.view.ViewGroup
import merchant.menu.databinding.AddressInfoBinding
import summary.ui.SummaryItem

class AddressInfoViewHolder(private val binding: AddressInfoBinding) : BaseViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): AddressInfoViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // The view is inflated without attaching it to parent, since RecyclerView attaches
            // holder views itself; parent still supplies the layout params.
            return AddressInfoViewHolder(
                AddressInfoBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
        }
    }

    override fun bind(item: SummaryItem) {
        // Any other SummaryItem type leaves the row's previous text unchanged.
        if (item is SummaryItem.AddressInfoView) {
            binding.titleView.text = item.title
            binding.subtitleView.text = item.subtitle
        }
    }
}
