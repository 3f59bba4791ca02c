package app.comparator

import android.view.ViewGroup
import app.databinding9.GroceriesCardBinding
import comparatorview.ComparatorViewHolder
import dish.ui.DishImageLoader
import pagemodel.UnavailableItemsPageUiModel

/**
 * Shows an unavailable comparator item; the logo is always loaded in grayscale.
 */
class UnavailableComparatorItemViewHolder(parent: ViewGroup) :
    ComparatorViewHolder<UnavailableItemsPageUiModel, GroceriesCardBinding>(
        GroceriesCardBinding.inflate(getInflater(parent), parent, false)
    ) {

    fun bind(item: UnavailableItemsPageUiModel) {
        DishImageLoader(binding.ivUnavailableComparatorItemImage).loadImage(url = item.logoUrl, grayscale = true)
        // Only observation and name are bound; the item's name goes into the price field.
        binding.title.text = item.observation
        binding.price.text = item.name
    }
}
