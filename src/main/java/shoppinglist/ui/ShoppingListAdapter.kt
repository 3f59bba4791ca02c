/*
 * Renders shopping items as rows whose layout depends on the screen mode fixed at construction.
 * Rows are diffed with ShoppingListDiffCallback, and since there is a single view type every row
 * is an ItemViewHolder. In LIST_APPLICATION mode a row shows the quantity as plain text and dims
 * unavailable items. In any other mode it shows a quantity picker whose changes go to the
 * ItemQuantityListener along with the bound item. ItemViewHolder is an inner class so it can read
 * the adapter's mode and listener.
 */
package shoppinglist.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding9.GroceriesListItemBinding
import br.com.miretec.groceries.android.button.GroceriesQuantity
import alrenix.ShoppingItem
import dish.ui.DishImageLoader
import shoppinglist.navigation2.ScreenMode

class ShoppingListAdapter(
    private val listener: ItemQuantityListener,
    private val screenMode: ScreenMode
) : ListAdapter<ShoppingItem, ShoppingListAdapter.BaseViewHolder>(ShoppingListDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding =
            GroceriesListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Receives the item together with the new quantity, so the caller never has to map a position
     * back to an item.
     */
    interface ItemQuantityListener {
        fun onQuantityChanged(item: ShoppingItem, quantity: Int)
    }

    abstract class BaseViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        abstract fun bind(item: ShoppingItem)
    }

    inner class ItemViewHolder(
        private val binding: GroceriesListItemBinding
    ) : BaseViewHolder(binding.root) {

        override fun bind(item: ShoppingItem) {
            binding.priceView.text = item.unitPrice
            binding.nameView.text = item.description
            binding.detailView.text = item.detail
            // A new loader is created for this row's image view on every bind.
            DishImageLoader(binding.image).loadImage(item.logoUrl, true)
            // Order matters: the quantity views are set first, then the availability step. In
            // LIST_APPLICATION mode an unavailable item hides the count that bindItemCountText has
            // just shown.
            bindQuantityMode(binding, item)
            if (screenMode == ScreenMode.LIST_APPLICATION) {
                applyApplyListAvailability(item)
            } else {
                applyEditListAvailability(item)
            }
        }

        // Applying a list only shows the count; editing shows the quantity picker.
        private fun bindQuantityMode(
            binding: GroceriesListItemBinding,
            item: ShoppingItem
        ) {
            if (screenMode == ScreenMode.LIST_APPLICATION) {
                bindItemCountText(binding, item)
            } else {
                bindQuantityEditor(binding, item)
                // The picker's listener is replaced on each bind, capturing the current item, so a
                // recycled picker reports changes for the row it now shows.
                bindQuantityListener(item)
            }
        }

        private fun bindQuantityEditor(
            binding: GroceriesListItemBinding,
            item: ShoppingItem
        ) {
            // The picker and the total text share the spot, so one is shown and the other hidden.
            binding.quantityButton.visibility = View.VISIBLE
            binding.totalView.visibility = View.GONE
            binding.quantityButton.setQuantity(item.quantity)
        }

        private fun bindQuantityListener(item: ShoppingItem) {
            binding.quantityButton.setQuantityListener(object : GroceriesQuantity.QuantityListener {
                override fun onQuantityChanged(quantity: Int) {
                    listener.onQuantityChanged(item, quantity)
                }
            })
        }

        private fun applyEditListAvailability(item: ShoppingItem) {
            // isAvailable is compared with true, so a null value is handled the same as false.
            if (item.isAvailable == true) {
                showEditListAvailable(binding)
            } else {
                showEditListUnavailable(binding)
            }
        }

        private fun showEditListAvailable(binding: GroceriesListItemBinding) {
            binding.detailView.visibility = View.VISIBLE
            binding.extraView.visibility = View.GONE
            binding.unitView.visibility = View.GONE
        }

        /**
         * In edit mode an unavailable item swaps the detail line for the extra view; alpha is not
         * touched here.
         */
        private fun showEditListUnavailable(binding: GroceriesListItemBinding) {
            binding.detailView.visibility = View.GONE
            binding.extraView.visibility = View.VISIBLE
            binding.unitView.visibility = View.GONE
        }

        private fun applyApplyListAvailability(item: ShoppingItem) {
            if (item.isAvailable == true) {
                showApplyListAvailable(binding)
            } else {
                showApplyListUnavailable(binding)
            }
        }

        /**
         * Alpha is reset to 1.0 because a recycled holder may have been dimmed by an unavailable
         * item.
         */
        private fun showApplyListAvailable(binding: GroceriesListItemBinding) {
            binding.layout.alpha = 1.0F
            binding.detailView.visibility = View.VISIBLE
            binding.totalView.visibility = View.VISIBLE
            binding.extraView.visibility = View.GONE
            binding.unitView.visibility = View.GONE
        }

        private fun showApplyListUnavailable(binding: GroceriesListItemBinding) {
            // Unavailable rows are dimmed to 0.4 alpha and show only the unit view among these
            // four.
            binding.layout.alpha = 0.4F
            binding.detailView.visibility = View.GONE
            binding.totalView.visibility = View.GONE
            binding.extraView.visibility = View.GONE
            binding.unitView.visibility = View.VISIBLE
        }

        private fun bindItemCountText(
            binding: GroceriesListItemBinding,
            item: ShoppingItem
        ) {
            // The quantity is shown as plain text, and the picker is hidden in this mode.
            binding.totalView.text = item.quantity.toString()
            binding.quantityButton.visibility = View.GONE
            binding.totalView.visibility = View.VISIBLE
        }
    }
}
