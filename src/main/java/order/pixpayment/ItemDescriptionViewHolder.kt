/*
 * Shows the empty-previous-orders row. The item is set as the layout's counts variable, and the
 * string resource named by its actionRes becomes the root's content description, which
 * accessibility services read.
 */
package order.pixpayment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding13.CountLabelsBinding
import order.model.OrderListItem

class ItemDescriptionViewHolder private constructor(private val binding: CountLabelsBinding) :
    RecyclerView.ViewHolder(binding.root) {

    constructor(parentView: ViewGroup) : this(
        CountLabelsBinding.inflate(
            LayoutInflater.from(parentView.context),
            parentView,
            false
        )
    )

    fun bind(item: OrderListItem.EmptyPreviousOrders) {
        binding.counts = item
        binding.root.contentDescription = binding.root.context.getString(item.actionRes)
    }
}
