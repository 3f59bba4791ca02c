/*
 * Hosts a nested horizontal list of merchants inside the order list. The inner WaitingInfoAdapter
 * is created on the first bind and reused afterwards, and every bind submits the row's merchants
 * to it. The adapter, spacing decoration and scroll listener are attached only when the
 * RecyclerView has no WaitingInfoAdapter yet.
 */
package order.pixpayment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding13.RecyclerBinding
import app.ui.dpToPx
import app.ui.spacing.LinearSpacingDecoration
import app.viewaction.ViewActionHandler
import order.events.OrderScreenEvent
import order.model.OrderListItem
import waiting.adapters.WaitingInfoAdapter

class HorizontalListViewHolder private constructor(private val binding: RecyclerBinding) :
    RecyclerView.ViewHolder(binding.root) {

    constructor(parent: ViewGroup) : this(
        RecyclerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    fun bind(
        data: OrderListItem.MerchantRow,
        dispatcher: ViewActionHandler<OrderScreenEvent>
    ) {
        val currentAdapter = binding.recyclerView.adapter as? WaitingInfoAdapter
        // A reused adapter keeps the dispatcher it was built with on the first bind. The scroll
        // listener below also captures that first dispatcher.
        val adapter: WaitingInfoAdapter = currentAdapter ?: WaitingInfoAdapter(dispatcher)

        adapter.submitList(data.merchants)

        binding.recyclerView.apply {
            // Only set up the list the first time it gets its own adapter
            if (currentAdapter == null) {
                this.adapter = adapter

                // This runs only once because each addItemDecoration call stacks another
                // decoration, which would add the spacing again on every rebind.
                addItemDecoration(
                    LinearSpacingDecoration(
                        orientation = LinearSpacingDecoration.Orientation.HORIZONTAL,
                        beforeMargin = dpToPx(16),
                        betweenItemsMargin = dpToPx(12)
                    )
                )

                this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        //Do nothing
                    }

                    // Dispatches BackPressed each time the user starts dragging the inner list.
                    // The idle and settling states send nothing.
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                            dispatcher.dispatchViewAction(OrderScreenEvent.BackPressed)
                        }
                    }
                })
            }
        }
    }
}
