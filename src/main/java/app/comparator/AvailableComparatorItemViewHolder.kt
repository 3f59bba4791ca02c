package app.comparator

import android.view.ViewGroup
import app.databinding9.ProductCardBinding
import comparatorview.ComparatorViewHolder
import dish.ui.DishImageLoader
import pagemodel.AvailableItemsPageUiModel

/**
 * Shows an available comparator item; the logo is always loaded in grayscale.
 */
class AvailableComparatorItemViewHolder(parent: ViewGroup) :
    ComparatorViewHolder<AvailableItemsPageUiModel, ProductCardBinding>(
        ProductCardBinding.inflate(getInflater(parent), parent, false)
    ) {

    fun bind(item: AvailableItemsPageUiModel) {
        DishImageLoader(binding.ivAvailableComparatorItemImage).loadImage(url = item.logoUrl, grayscale = true)
        // Quantity is shown as its plain toString form, with no formatting or units.
        binding.titleText.text = item.quantity.toString()
        binding.subtitleText.text = item.observation
        binding.badgeText.text = item.name
        binding.priceText.text = item.unitPrice
    }
}
