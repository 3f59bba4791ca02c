/*
 * Wraps an inflated address section binding in a RecyclerView view holder; bind gives the binding
 * a waiting address model and a FeedProfileView as its handler.
 */
package viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feedprofile.view.FeedProfileView
import app.order.databinding.AddressSectionBaseBinding
import app.order.waiting.WaitingAddressUIModel
import app.resources9.DimenIds
import androidx.core.view.updatePaddingRelative

internal class PaymentViewHolder private constructor(
    private val binding: AddressSectionBaseBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(uiModel: WaitingAddressUIModel, listener: FeedProfileView) {
        binding.setViewModel(uiModel)
        binding.setHandler(listener)
    }

    /**
     * Inflates without attaching to the parent, as RecyclerView needs, and sets the relative start
     * and bottom padding from two dimension resources before the binding reaches the private
     * constructor.
     */
    constructor(parent: ViewGroup) : this(
        AddressSectionBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
            root.updatePaddingRelative(
                start = root.context.resources.getDimensionPixelSize(DimenIds.secondDimenId),
                bottom = root.context.resources.getDimensionPixelSize(DimenIds.firstDimenId),
            )
        }
    )
}
