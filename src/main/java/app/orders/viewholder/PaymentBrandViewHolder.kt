/*
 * Binds a payment line with label, value and an optional brand icon. The image view is shown only
 * when the model carries a payment icon.
 */
package app.orders.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bag.summary.PaymentSummaryItem
import app.ui.binding17.SectionHeaderBaseBinding
import image.loadImage
import ui.binding6.setVisibleIfNotNull

class PaymentBrandViewHolder(private val binding: SectionHeaderBaseBinding) : RecyclerView.ViewHolder(binding.root) {

    constructor(viewGroup: ViewGroup) : this(
        SectionHeaderBaseBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
    )

    fun bind(uiModel: PaymentSummaryItem.Item) {
        binding.titleView.text = uiModel.label
        binding.subtitleView.text = uiModel.value
        binding.imageView.loadImage(brand = uiModel.paymentIcon)
        // Visibility follows the icon value rather than the load result, so a null paymentIcon
        // hides the image view.
        setVisibleIfNotNull(binding.imageView, uiModel.paymentIcon)
        binding.rootLayout.contentDescription = uiModel.contentDescription
    }
}
