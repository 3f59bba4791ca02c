/*
 * Tells DiffUtil how to compare aisle items: the same item when the codes match, and unchanged
 * content when the models are equal.
 */
package items.diff

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import app.groceries.aisle2.GroceriesAisleItemUiModel

object DeliveryMethodItemDiffCallback : DiffUtil.ItemCallback<GroceriesAisleItemUiModel>() {
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(
        oldItem: GroceriesAisleItemUiModel,
        newItem: GroceriesAisleItemUiModel
    ): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(
        oldItem: GroceriesAisleItemUiModel,
        newItem: GroceriesAisleItemUiModel
    ): Boolean {
        // A matching code lets DiffUtil treat the row as changed, not removed and reinserted.
        return oldItem.code == newItem.code
    }
}
