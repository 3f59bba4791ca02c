/*
 * Binds a payment section title into a banner. The label is the subtitle text, and the model's
 * accessibility text is set on the banner container.
 */
package app.orders.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bag.summary.PaymentSummaryItem
import app.ui.binding17.HeaderBannerBinding

class PaymentTextViewHolder(private val binding: HeaderBannerBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Inflates the banner layout without attaching; RecyclerView adds it to the parent when laying
     * out the row.
     */
    constructor(viewGroup: ViewGroup) : this(
        HeaderBannerBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
    )

    fun bind(uiModel: PaymentSummaryItem.Title) {
        binding.bannerSubtitle.text = uiModel.label
        binding.bannerContainer.contentDescription = uiModel.contentDescription
    }
}
