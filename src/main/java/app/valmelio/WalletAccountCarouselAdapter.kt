/*
 * Renders wallet account items. DiffCallback matches items by id and rebinds them when the
 * description, title or balance value changes. Each row is a ThreeTextBinding that is given the
 * item and a color chosen from the balance, and a tap passes the item to dispatchAction.
 */
package app.valmelio

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.resources.ColorResources
import app.ui.binding5.ThreeTextBinding
import wallet.accountscarousel.WalletAccountCarouselItem

class WalletAccountCarouselAdapter(private val dispatchAction: (WalletAccountCarouselItem) -> Unit) :
    ListAdapter<WalletAccountCarouselItem, WalletAccountCarouselAdapter.ItemViewHolder>(
        DiffCallback()
    ) {

    private class DiffCallback : DiffUtil.ItemCallback<WalletAccountCarouselItem>() {
        override fun areItemsTheSame(
            oldItem: WalletAccountCarouselItem,
            newItem: WalletAccountCarouselItem
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: WalletAccountCarouselItem,
            newItem: WalletAccountCarouselItem
        ): Boolean {
            // Other fields are ignored, so a change to only those fields does not rebind the row.
            return oldItem.description == newItem.description && oldItem.title == newItem.title && oldItem.balance.value == newItem.balance.value
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding =
            ThreeTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // With more than one item, each card takes half of the parent's width.
        if (itemCount >= 2) {
            // The width is set once for each holder, using itemCount and the parent's width when
            // the holder is created; for example, a parent 1080 px wide gives 540 px cards.
            // Recycled holders keep that width when the list size changes.
            binding.getRoot().layoutParams.width = parent.measuredWidth / 2
        }
        return ItemViewHolder(binding, dispatchAction)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    class ItemViewHolder(
        private val binding: ThreeTextBinding,
        private val dispatchAction: (WalletAccountCarouselItem) -> Unit,
    ) :
        RecyclerView.ViewHolder(binding.getRoot()) {

        /**
         * A balance that parses to a number above zero gets the positive color, and zero,
         * negative, null or unparsable values get neutral; for example, "12.5" is positive and
         * "abc" is neutral.
         */
        private fun resolveStyle(model: WalletAccountCarouselItem): Int = model.balance.value?.toFloatOrNull()?.let {
            if (it > 0) ColorResources.positive else ColorResources.neutral
        } ?: ColorResources.neutral

        fun bind(model: WalletAccountCarouselItem) {
            // The listener is replaced on every bind, so a recycled holder dispatches its current
            // item.
            binding.root.setOnClickListener { onItemClick(this, model, it) }
            binding.setOption(model)
            binding.setCount(resolveStyle(model))
        }

        private fun onItemClick(
            holder: ItemViewHolder,
            model: WalletAccountCarouselItem,
            view: View
        ) {
            holder.dispatchAction(model)
        }

    }

}
