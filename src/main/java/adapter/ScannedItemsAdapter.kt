package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding7.ItemCardBinding
import br.com.miretec.groceries.android.button.GroceriesQuantity
import dish.ui.DishImageLoader
import fendemex.list.ScannedItemUiModel

/**
 * Rows of the scanned items list, one scanned_item card each. The card's quantity control starts
 * at the item's quantity; taking it down to zero is a remove click for the listener.
 */
class ScannedItemsAdapter(
    private val listener: Listener
) : ListAdapter<ScannedItemUiModel, ScannedItemsAdapter.ScannedItemViewHolder>(ScannedItemDiffCallback) {

    interface Listener {
        fun onItemRemoveClicked(item: ScannedItemUiModel, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScannedItemViewHolder {
        val binding = ItemCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ScannedItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ScannedItemViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ScannedItemViewHolder(
        private val binding: ItemCardBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ScannedItemUiModel) {
            binding.setItemModel(item)
            binding.executePendingBindings()
            DishImageLoader(binding.imageView).loadImage(item.imageUrl, isMarket = true)
            binding.quantityView.setQuantity(item.quantity)
            binding.quantityView.setQuantityListener(object : GroceriesQuantity.QuantityListener {
                override fun onQuantityChanged(quantity: Int) {
                    val position = bindingAdapterPosition
                    if (quantity <= 0 && position != RecyclerView.NO_POSITION) {
                        listener.onItemRemoveClicked(item, position)
                    }
                }
            })
        }
    }

    private object ScannedItemDiffCallback : DiffUtil.ItemCallback<ScannedItemUiModel>() {
        override fun areItemsTheSame(oldItem: ScannedItemUiModel, newItem: ScannedItemUiModel): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: ScannedItemUiModel, newItem: ScannedItemUiModel): Boolean =
            oldItem == newItem
    }
}
