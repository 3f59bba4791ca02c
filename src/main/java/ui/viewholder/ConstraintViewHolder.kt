/*
 * Inflates a card item row with the EventListener installed as its presenter when the holder is
 * created, so bind only sets the day model and its accessibility description on the container.
 */
package ui.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding6.CardItemBinding
import app.deliverymethod2.DeliveryMethodDayUIModel
import app.events3.EventListener

class ConstraintViewHolder(private val binding: CardItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    constructor(parent: ViewGroup, dispatcher: EventListener) : this(
        CardItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).apply { setPresenter(dispatcher) }
    )

    fun bind(data: DeliveryMethodDayUIModel) {
        binding.setItem(data)

        data.setAccessibilityDescription(binding.container)
    }
}
