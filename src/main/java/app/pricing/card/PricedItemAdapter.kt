/*
 * Shows CardItem rows in a RecyclerView through ListAdapter. DiffCallback matches rows by id and
 * redraws them when they are unequal. Each holder inflates a BarrierItemBinding, hands drawing to
 * the shared PricedItemCardBinder, and sends card actions back with the row's position and item.
 */
package app.pricing.card

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.action.CardAction
import app.card2.CardItem
import app.databinding2.BarrierItemBinding

class PricedItemAdapter(
    private val pricedItemCardBinder: PricedItemCardBinder,
    private val dispatchAction: (CardAction, Int, CardItem) -> Unit
) : ListAdapter<CardItem, PricedItemAdapter.ItemViewHolder>(
    DiffCallback()
) {

    /**
     * ItemViewHolder is inner so it can reach the adapter's pricedItemCardBinder. adapterPosition
     * is read when the action fires, not at bind time, so it reflects the row's current place.
     */
    inner class ItemViewHolder(
        private val binding: BarrierItemBinding,
        private val dispatchAction: (CardAction, Int, CardItem) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(pricedItemCardData: CardItem) {
            pricedItemCardBinder.bind(binding, pricedItemCardData) {
                dispatchAction.invoke(it, adapterPosition,pricedItemCardData)
            }
        }
    }

    /**
     * Same id means the same row. Contents are compared with equals, so any field change rebinds
     * the row.
     */
    private class DiffCallback : DiffUtil.ItemCallback<CardItem>() {
        override fun areItemsTheSame(oldItem: CardItem, newItem: CardItem): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: CardItem, newItem: CardItem): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = BarrierItemBinding.inflate(layoutInflater, parent, false)
        return ItemViewHolder(binding, dispatchAction)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val pricedItem = getItem(position)
        holder.bind(pricedItem)
    }

    override fun submitList(list: List<CardItem?>?) {
        super.submitList(list)
    }
}
