/*
 * RecyclerView holder for an order details header row: it inflates ItemHeaderBinding, pads its
 * root once at creation, and on bind sets the UI model and sends container taps to the callback
 * with the order ID.
 */
package app.ui.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.order.databinding.ItemHeaderBinding
import app.order.ui.OrderDetailsUIModel
import app.resources9.DimenIds
import app.ui.attrs.applyPadding
import app.ui.callback2.TextCallback

class PaddedClickViewHolder private constructor(
    private val binding: ItemHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {

    constructor(parent: ViewGroup) : this(
        ItemHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    /**
     * Padding is applied once per holder, not per bind, since it does not depend on the item; each
     * margin dimension is passed twice.
     */
    init {
        val resources = binding.root.context.resources
        binding.root.applyPadding(
            resources.getDimensionPixelSize(DimenIds.horizontalMargin),
            resources.getDimensionPixelSize(DimenIds.verticalMargin),
            resources.getDimensionPixelSize(DimenIds.horizontalMargin),
            resources.getDimensionPixelSize(DimenIds.verticalMargin)
        )
    }

    fun bind(uiModel: OrderDetailsUIModel, listener: TextCallback) {
        binding.viewModel = uiModel
        // The click listener is replaced on every bind, so a recycled holder reports the order ID
        // of the item it now shows.
        binding.container.setOnClickListener { listener.onTextEntered(uiModel.orderId) }
    }
}
