/*
 * Binds a scheduling delivery option to a checkable header row and forwards its availability to an
 * EventListener when the row is touched. Selectable options dispatch through a click listener,
 * others through a touch listener instead, and the content description is applied last in both
 * cases.
 */
package ui.viewholder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding6.CheckableHeaderBinding
import app.deliverymethod2.DeliveryOption
import app.events3.EventListener

class ClickableViewHolder(private val binding: CheckableHeaderBinding) :
    RecyclerView.ViewHolder(binding.root) {

    constructor(parent: ViewGroup) : this(
        CheckableHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    @SuppressLint("ClickableViewAccessibility")
    fun bind(data: DeliveryOption.Scheduling, dispatcher: EventListener) {
        binding.setItem(data)

        // Each branch clears the listener the other branch sets, because a recycled holder may
        // still carry the listener from an item bound earlier.
        when (data.isSelectable) {
            true -> {
                binding.root.setOnTouchListener(null)
                binding.root.setOnClickListener {
                    val availability = data.toAvailability
                    dispatcher.onEvent(availability)
                }
            }

            else -> {
                binding.root.setOnClickListener(null)
                // Report the touch on press without consuming the event
                binding.root.setOnTouchListener { _, event ->
                    if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                        val availability = data.toAvailability
                        dispatcher.onEvent(availability)
                    }
                    false
                }
            }
        }

        data.applyContentDescription(binding.root)
    }
}
