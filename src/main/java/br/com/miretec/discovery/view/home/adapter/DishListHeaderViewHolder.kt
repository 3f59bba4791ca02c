/*
 * Binds the header of a dish list section: the discovery's name, a divider, and a see-more button
 * that is shown only when the entity's showSeeMore is true and reports the model and position when
 * clicked.
 */
package br.com.miretec.discovery.view.home.adapter

import br.com.miretec.core.image.ImageLoaderUseCases
import br.com.miretec.databinding.CommonHomeListHeaderBinding
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.show

class DishListHeaderViewHolder constructor(
    val binding: CommonHomeListHeaderBinding
) : ViewHolder(binding.root) {

    override fun bindSection(
        section: HomeDiscoveryListAdapter.Section,
        listener: HomeDiscoveryListAdapter.Listener,
        imageLoader: ImageLoaderUseCases,
        isExtraDeliveryTimeEnabled: Boolean,
        showRestaurantPrice: Boolean,
        showRestaurantDistance: Boolean
    ) {
        // Any section that is not a DishList, or that has no discoveryModel, leaves the header
        // unchanged.
        val discoveryList = section as? HomeDiscoveryListAdapter.Section.DishList
        discoveryList?.discoveryModel?.let { discoveryModel ->
            with(binding) {
                name.text = discoveryModel.entity.name
                divider.show()
                if (discoveryModel.entity.showSeeMore == true) {
                    seeMoreButton.show()
                    seeMoreButton.setOnClickListener {
                        // position is read when the click happens, not when the header is bound.
                        listener.onSeeMoreDiscoveriesClick(discoveryModel, position)
                    }
                } else {
                    seeMoreButton.hide()
                }

                showingDiscoveryItem(discoveryModel.entity, listener)
            }
        }
    }
}
