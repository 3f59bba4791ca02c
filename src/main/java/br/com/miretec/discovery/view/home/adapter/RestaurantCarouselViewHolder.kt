/*
 * Binds a discovery restaurant carousel section by setting its name, wiring the see-more button
 * and building a new inner adapter from the section's restaurant items on each bind. A tap on an
 * inner restaurant reaches the outer listener with the inner position plus the discovery's name
 * and id. Other section types are left untouched.
 */
package br.com.miretec.discovery.view.home.adapter

import br.com.miretec.core.image.ImageLoaderUseCases
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.databinding.HomeDiscoveryRestaurantCarouselListBinding

internal class RestaurantCarouselViewHolder(private val binding: HomeDiscoveryRestaurantCarouselListBinding) : ViewHolder(binding.root) {

    override fun bindSection(
            section: HomeDiscoveryListAdapter.Section,
            listener: HomeDiscoveryListAdapter.Listener,
            imageLoader: ImageLoaderUseCases,
            isExtraDeliveryTimeEnabled: Boolean,
            showRestaurantPrice: Boolean,
            showRestaurantDistance: Boolean) {
        if (section is HomeDiscoveryListAdapter.Section.DiscoveryRestaurantsCarousel) {
            binding.apply {
                name.text = section.discoveryModel.entity.name
                seeMoreButton.setOnClickListener {
                    // position is read when the button is tapped, not when the row is bound.
                    listener.onSeeMoreDiscoveriesClick(section.discoveryModel, position)
                }

                list.isNestedScrollingEnabled = false
                // The cast is unchecked, so every item in restaurantItems must be a
                // DiscoveryRestaurant or binding throws ClassCastException.
                list.adapter = DiscoveryRestaurantCarouselAdapter(imageLoader, section.restaurantItems.map {
                    it as HomeDiscoveryListAdapter.Item.DiscoveryRestaurant
                }, object : DiscoveryRestaurantCarouselAdapter.Listener {
                    override fun onRestaurantClick(restaurantEntity: RestaurantEntity, itemPosition: Int) {
                        listener.onDiscoveryRestaurantItemClick(restaurantEntity, itemPosition, section.discoveryModel.entity.name, section.discoveryModel.entity.id)
                    }
                }, isExtraDeliveryTimeEnabled, showRestaurantPrice, showRestaurantDistance)
            }
        }
    }
}
