/*
 * Tells the shopping list which rows match and when to rebind them. Rows match on unit price
 * alone, so two items at one price count as the same row. They rebind whenever the items are
 * unequal.
 */
package shoppinglist.ui

import androidx.recyclerview.widget.DiffUtil
import alrenix.ShoppingItem

object ShoppingListDiffCallback : DiffUtil.ItemCallback<ShoppingItem>() {
    override fun areItemsTheSame(
        oldItem: ShoppingItem,
        newItem: ShoppingItem
    ): Boolean = oldItem.unitPrice == newItem.unitPrice

    override fun areContentsTheSame(
        oldItem: ShoppingItem,
        newItem: ShoppingItem
    ): Boolean = oldItem == newItem
}
