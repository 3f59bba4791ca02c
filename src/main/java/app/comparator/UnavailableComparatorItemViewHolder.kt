/*
 * Binds one unavailable item onto a grocery card with a grayscale logo. Only the observation and
 * name are shown, in the title and price texts; quantity and unit price are left out.
 */
package app.comparator

import android.view.ViewGroup
import app.databinding9.GroceriesCardBinding
import catalog.carousel.ui.BindingViewHolder
import dish.ui.DishImageLoader
import pagemodel.UnavailableItemsPageUiModel

class UnavailableComparatorItemViewHolder(parent: ViewGroup) :
    BindingViewHolder<UnavailableItemsPageUiModel, GroceriesCardBinding>(
        GroceriesCardBinding.inflate(getInflater(parent), parent, false)
    ) {

    override fun bind(item: UnavailableItemsPageUiModel) {
        DishImageLoader(binding.icon).loadImage(url = item.logoUrl, grayscale = true)
        binding.title.text = item.observation
        binding.price.text = item.name
    }
}
