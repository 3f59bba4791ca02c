/*
 * Tells ListAdapter's DiffUtil which delivery option items are the same row, by their code, and
 * whether a row's content changed, by whole-item equality.
 */
package delivery.adapter

import androidx.recyclerview.widget.DiffUtil

import app.stock.StockItemArgsModel as DeliveryOptionItem

object ItemDiffCallback : DiffUtil.ItemCallback<DeliveryOptionItem>() {

    override fun areItemsTheSame(
        oldItem: DeliveryOptionItem,
        newItem: DeliveryOptionItem
    ): Boolean {
        // Identity rests on code alone, so an item whose other fields change keeps its row and is
        // rebound rather than removed and inserted.
        return oldItem.code == newItem.code
    }

    override fun areContentsTheSame(
        oldItem: DeliveryOptionItem,
        newItem: DeliveryOptionItem
    ): Boolean {
        return oldItem == newItem
    }
}
