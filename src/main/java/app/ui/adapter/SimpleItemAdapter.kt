/*
 * Lists day items with one holder type; each holder gets the dispatcher when created, binding just
 * hands it the item, and ItemDiffCallback decides what changed.
 */
package app.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.deliverymethod2.DeliveryMethodDayUIModel
import app.events3.EventListener
import ui.viewholder.ConstraintViewHolder

class SimpleItemAdapter(private val dispatcher: EventListener) :
    ListAdapter<DeliveryMethodDayUIModel, ConstraintViewHolder>(ItemDiffCallback) {

    override fun onBindViewHolder(holder: ConstraintViewHolder, position: Int) =
        holder.bind(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ConstraintViewHolder(parent, dispatcher)
}
