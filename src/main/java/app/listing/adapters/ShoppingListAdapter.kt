/*
 * Shows a mixed list of shopping lists, a create-list row and other rows, choosing each row's
 * holder from the item's itemViewType. User actions flow from the holders to the
 * ShoppingListCallback supplied by the owner, wired as method references when each holder is
 * created. Submitted lists are diffed with ShoppingListItemDiffCallback.
 */
package app.listing.adapters

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding9.GroceriesSingleViewBinding
import alrenix.CreateItemUiModel as CreateItemItemUiModel
import alrenix.ShoppingListUiModel
import alrenix.ViewTypedUiModel
import app.list.CreateListViewHolder
import app.list.ShoppingListViewHolder

internal class ShoppingListAdapter(
    private val callback: ShoppingListCallback,
    private val resources: Resources
) : ListAdapter<ViewTypedUiModel, RecyclerView.ViewHolder>(ShoppingListItemDiffCallback) {

    override fun getItemViewType(position: Int): Int {
        return getItem(position).itemViewType
    }

    // View types are the values of ViewTypedUiModel.itemViewType
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Type 2 items must be ShoppingListUiModel and type 0 items CreateItemItemUiModel,
            // because onBindViewHolder casts by holder type, and a mismatch throws
            // ClassCastException.
            2 -> ShoppingListViewHolder(
                parent,
                resources,
                callback::onItemClick,
                callback::onDeleteClick,
                callback::onEditClick
            )
            0 -> CreateListViewHolder(
                parent,
                callback::onCreateList
            )
            else -> ShoppingListBindingViewHolder(
                GroceriesSingleViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    /**
     * Holders of any other view type have no branch here, so their layout stays as inflated and
     * nothing is bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(getItem(position)) {
            when (holder) {
                is ShoppingListViewHolder -> {
                    holder.bind(this as ShoppingListUiModel)
                }
                is CreateListViewHolder -> {
                    holder.bind(this as CreateItemItemUiModel)
                }
            }
        }
    }

    /**
     * The owner implements this interface. Each ShoppingListViewHolder gets onItemClick,
     * onDeleteClick and onEditClick, and each CreateListViewHolder gets onCreateList.
     */
    interface ShoppingListCallback {
        fun onCreateList()
        fun onDeleteClick(model: ShoppingListUiModel)
        fun onItemClick(model: ShoppingListUiModel)
        fun onEditClick(model: ShoppingListUiModel)
    }

    inner class ShoppingListBindingViewHolder(binding: GroceriesSingleViewBinding) :
        RecyclerView.ViewHolder(binding.root)
}
