/*
 * Shows headers, on-demand options and scheduling options in one list by mapping each item class
 * to a view type, creating the matching holder for that type and binding the item to it. The event
 * dispatcher reaches on-demand holders when they are created and scheduling holders when they are
 * bound.
 */
package app.ui.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.deliverymethod2.DeliveryItem
import app.deliverymethod2.DeliveryMethodHeaderUIModel
import app.deliverymethod2.DeliveryOption
import app.events3.EventListener
import ui.viewholder.ClickableViewHolder
import ui.viewholder.ModeViewHolder
import ui.viewholder.SimpleViewHolder

/**
 * MixedItemAdapter encompasses all delivery items into one adapter
 * @see [DeliveryItem]
 */
class MixedItemAdapter(
    private val dispatcher: EventListener
) : ListAdapter<DeliveryItem, RecyclerView.ViewHolder>(MixedItemDiffCallback) {

    // View types: 1 = header, 2 = on demand, 3 = scheduling
    override fun getItemViewType(position: Int): Int = when (val item = getItem(position)) {
        is DeliveryMethodHeaderUIModel -> 1
        is DeliveryOption.OnDemand -> 2
        is DeliveryOption.Scheduling -> 3
        else -> super.getItemViewType(position)
    }

    /**
     * Binds only when the item and holder types match; a mismatched pair is skipped and the holder
     * keeps its old content.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when {
            item is DeliveryMethodHeaderUIModel && holder is SimpleViewHolder -> holder.bind(item)
            item is DeliveryOption.OnDemand && holder is ModeViewHolder -> holder.bind(item)
            item is DeliveryOption.Scheduling && holder is ClickableViewHolder -> holder.bind(item, dispatcher)
        }
    }

    /**
     * Any other item gets the default view type from super, which reaches the else branch below
     * and throws.
     */
    @Suppress("IMPLICIT_CAST_TO_ANY")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            1 -> SimpleViewHolder(parent)
            2 -> ModeViewHolder(parent, dispatcher)
            3 -> ClickableViewHolder(parent)
            else -> throw IllegalArgumentException("Unknown ViewType $viewType")
        }
}
