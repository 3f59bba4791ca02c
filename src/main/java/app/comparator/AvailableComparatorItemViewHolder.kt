/*
 * Binds one available item onto a product card. The logo loads in grayscale, and the quantity,
 * observation, name and unit price fill the title, subtitle, badge and price texts.
 */
package app.comparator

import android.view.ViewGroup
import app.databinding9.ProductCardBinding2
import catalog.carousel.ui.BindingViewHolder
import dish.ui.DishImageLoader
import pagemodel.AvailableItemsPageUiModel

class AvailableComparatorItemViewHolder(parent: ViewGroup) :
    BindingViewHolder<AvailableItemsPageUiModel, ProductCardBinding2>(
        ProductCardBinding2.inflate(getInflater(parent), parent, false)
    ) {

    override fun bind(item: AvailableItemsPageUiModel) {
        // A new loader is built on every bind, tied to this card's icon view.
        DishImageLoader(binding.icon).loadImage(url = item.logoUrl, grayscale = true)
        binding.titleText.text = item.quantity.toString()
        binding.subtitleText.text = item.observation
        binding.badgeText.text = item.name
        binding.priceText.text = item.unitPrice
    }
}
