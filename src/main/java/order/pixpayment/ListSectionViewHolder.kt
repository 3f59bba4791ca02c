/*
 * Hosts a nested horizontal list of ongoing orders. One RenveTecAdapter is kept per RecyclerView
 * and reused across binds. Each bind updates the adapter's expanded flag, sets the header
 * visibility from isFirstSection, and submits the orders. The adapter and spacing decoration are
 * attached only when no RenveTecAdapter is present.
 */
package order.pixpayment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding13.ItemListBinding
import app.ui.dpToPx
import app.ui.spacing.LinearSpacingDecoration
import app.viewaction.ViewActionHandler
import order.events.OrderScreenEvent
import order.model.OrderListItem
import waiting.adapters.RenveTecAdapter

class ListSectionViewHolder private constructor(private val binding: ItemListBinding) :
    RecyclerView.ViewHolder(binding.root) {

    constructor(parent: ViewGroup) : this(
        ItemListBinding.inflateItemList(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    fun bind(
        data: OrderListItem.OngoingOrdersRow,
        dispatcher: ViewActionHandler<OrderScreenEvent>
    ) {
        val currentAdapter = binding.recyclerView.adapter as? RenveTecAdapter
        val adapter: RenveTecAdapter = currentAdapter ?: RenveTecAdapter(dispatcher)

        // The expanded flag is set before the orders are submitted, so a reused adapter carries
        // the current row's expanded state.
        adapter.expanded = data.isExpandedView

        binding.setVisible(data.isFirstSection)

        adapter.submitList(data.orders)

        binding.recyclerView.apply {
            // Only set up the list the first time it gets its own adapter
            if (currentAdapter == null) {
                this.adapter = adapter
                // The decoration is added only on first setup because repeated calls would stack
                // the spacing.
                addItemDecoration(
                    LinearSpacingDecoration(
                        LinearSpacingDecoration.Orientation.HORIZONTAL,
                        dpToPx(16),
                        dpToPx(12)
                    )
                )
            }
        }
    }
}
