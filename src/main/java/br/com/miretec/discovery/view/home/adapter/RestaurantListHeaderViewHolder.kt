/*
 * Binds the header of a RestaurantList section that has a discovery model: it sets the name and
 * shows the divider, then hands the entity and listener to showingDiscoveryItem. With no discovery
 * model, or with another section type, the views stay as they were.
 */
package br.com.miretec.discovery.view.home.adapter

import br.com.miretec.core.image.ImageLoaderUseCases
import br.com.miretec.databinding.CommonHomeListHeaderBinding
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.show

internal class RestaurantListHeaderViewHolder(val binding: CommonHomeListHeaderBinding) : ViewHolder(binding.root) {
    override fun bindSection(
            section: HomeDiscoveryListAdapter.Section,
            listener: HomeDiscoveryListAdapter.Listener,
            imageLoader: ImageLoaderUseCases,
            isExtraDeliveryTimeEnabled: Boolean,
            showRestaurantPrice: Boolean,
            showRestaurantDistance: Boolean) {
        if (section is HomeDiscoveryListAdapter.Section.RestaurantList) {
            section.discoveryModel?.let { discovery ->
                binding.apply {
                    name.text = discovery.entity.name
                    divider.show()

                    // The button is shown or hidden on every bind so a recycled header matches the
                    // current entity's showSeeMore flag.
                    if (discovery.entity.showSeeMore) {
                        seeMoreButton.show()
                        seeMoreButton.setOnClickListener {
                            listener.onSeeMoreDiscoveriesClick(discovery, position)
                        }
                    } else {
                        seeMoreButton.hide()
                    }

                    showingDiscoveryItem(discovery.entity, listener)
                }
            }
        }
    }
}
