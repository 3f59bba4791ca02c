/*
 * Shows a row of waiting Pix payment orders as a horizontal nested list inside an outer
 * RecyclerView item. Each bind feeds the row's orders to a WaitingRefreshTimerAdapter that is
 * created on the first bind and reused on later binds, and the spacing decoration is attached only
 * on that first bind.
 */
package order.pixpayment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding13.RecyclerListBinding
import app.ui.dpToPx
import app.ui.spacing.LinearSpacingDecoration
import app.viewaction.ViewActionHandler
import kotlinx.coroutines.CoroutineScope
import order.events.OrderScreenEvent
import order.model.OrderListItem
import waiting.adapters.WaitingRefreshTimerAdapter

class NestedListViewHolder private constructor(
    private val binding: RecyclerListBinding,
    private val coroutineScope: CoroutineScope
) : RecyclerView.ViewHolder(binding.root) {
    fun bindList(
        data: OrderListItem.WaitingPixPaymentOrdersRow,
        viewActionDispatcher: ViewActionHandler<OrderScreenEvent>,
        refreshTime: Int,
        refreshTimeListener: WaitingPixPaymentOrderViewHolder.CountDownListener
    ) {
        // A recycled holder already has its adapter, so a later bind keeps the dispatcher, refresh
        // time and listener from the first bind and only swaps the order list.
        val existingAdapter = binding.list.adapter as? WaitingRefreshTimerAdapter
        val adapter = existingAdapter ?: WaitingRefreshTimerAdapter(
            dispatcher = viewActionDispatcher,
            refreshTime = refreshTime,
            coroutineScope = coroutineScope,
            refreshTimeListener = refreshTimeListener
        )
        adapter.submitList(data.orders)
        if (existingAdapter == null) {
            binding.list.adapter = adapter
            // The null check keeps a rebind from stacking another decoration and doubling the
            // margins.
            binding.list.addItemDecoration(
                LinearSpacingDecoration(
                    orientation = LinearSpacingDecoration.Orientation.HORIZONTAL,
                    beforeMargin = dpToPx(LIST_PADDING_START),
                    betweenItemsMargin = dpToPx(LIST_PADDING_END)
                )
            )
        }
    }

    constructor(parent: ViewGroup, coroutineScope: CoroutineScope) : this(
        binding = RecyclerListBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        coroutineScope = coroutineScope
    )
}

/**
 * Spacing in dp, converted to pixels at bind time: 16 before the first item and 12 between items.
 */
private const val LIST_PADDING_START = 16
private const val LIST_PADDING_END = 12
