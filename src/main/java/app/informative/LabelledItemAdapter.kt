/*
 * Lists card brands as images, each loaded from a brand-icon URL built from the item's brandId.
 * New lists go from bind into submitList and are diffed by LabelledItemDiffCallback.
 */
package app.informative

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.payment.card.CardBrandListUiModel
import app.payment2.ImageUrlType
import ui.binding6.BindableAdapter
import app.ui.bindingRootContext
import app.ui.binding5.ImageBinding
import app.ui.resources.PaymentStrings

class LabelledItemAdapter : ListAdapter<CardBrandListUiModel, LabelledItemAdapter.LabelledItemViewHolder>(LabelledItemDiffCallback()),
    BindableAdapter<List<CardBrandListUiModel>> {

    override fun onBindViewHolder(holder: LabelledItemViewHolder, position: Int) {
        val item = getItem(position)
        // The first image's description is the brand-list string resource filled with the item's
        // own description, and every other image uses its description as is. Both branches assign
        // a value, so a recycled view never keeps the first row's text.
        holder.binding.image.contentDescription =
            if (position == 0) bindingRootContext(holder.binding).getString(PaymentStrings.brandListContentDescription, item.contentDescription)
            else item.contentDescription
        holder.binding.setViewModel(ImageUrlType.BrandIconUrl(item.brandId))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LabelledItemViewHolder {
        return LabelledItemViewHolder(
            ImageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun bind(data: List<CardBrandListUiModel>) {
        submitList(data)
    }

    class LabelledItemViewHolder(val binding: ImageBinding) : RecyclerView.ViewHolder(binding.root)
}
