/*
 * Header row holder that only binds a DeliveryMethodHeaderUIModel to a simple item binding; it
 * sets no listeners, and bind is internal so only this module can call it.
 */
package ui.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding6.SimpleItemBinding
import app.deliverymethod2.DeliveryMethodHeaderUIModel

class SimpleViewHolder(private val binding: SimpleItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    constructor(parent: ViewGroup) : this(
        SimpleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    internal fun bind(data: DeliveryMethodHeaderUIModel) {
        binding.setItem(data)
    }
}
