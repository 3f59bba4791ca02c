/*
 * Shows delivery option items in a RecyclerView through a ListAdapter, which diffs each submitted
 * list with ItemDiffCallback. Every row inflates StockItemBinding, hands the item to the binding
 * and loads the item's logo into the row's image view. There is a single view type, so every
 * holder created is an ItemViewHolder behind the BaseViewHolder type.
 */
package delivery.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import dish.ui.DishImageLoader

import app.stock.StockItemArgsModel as DeliveryOptionItem
import stockbindings.StockItemBinding as DeliveryOptionItemBinding

class ListItemAdapter :
    ListAdapter<DeliveryOptionItem,
            ListItemAdapter.BaseViewHolder>(ItemDiffCallback) {

    /**
     * viewType is ignored because the adapter has one layout; attachToParent is false because
     * RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        val binding = DeliveryOptionItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // getItem reads the list most recently given to submitList, so the position must fall
        // within that list.
        val item = getItem(position)
        holder.bind(item, position)
    }

    abstract class BaseViewHolder(rootView: View) :
        RecyclerView.ViewHolder(rootView) {

        abstract fun bind(item: DeliveryOptionItem, position: Int)
    }

    inner class ItemViewHolder(private val binding: DeliveryOptionItemBinding) :
        BaseViewHolder(binding.root) {

        override fun bind(argsModel: DeliveryOptionItem, position: Int) {

            // The layout reads its fields from this binding variable, so the data shown follows
            // the item assigned here.
            binding.item = argsModel

            // A new loader is built on every bind, always with the market placeholders, so each
            // holder's image follows the item it currently shows.
            DishImageLoader(binding.itemImage).loadImage(
                imagePath = argsModel.logoUrl, isMarket = true
            )
        }
    }

}
