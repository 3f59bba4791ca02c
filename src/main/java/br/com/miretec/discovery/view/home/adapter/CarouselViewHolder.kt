/*
 * Binds a home discovery section that is a carousel, and leaves other section types, or a carousel
 * whose item list is null, untouched. It shows or hides the section title based on the entity's
 * shouldHideName flag. It then sets a new DiscoveryCarouselAdapter on the nested list, holding
 * only the Item.Carousel entries. That adapter's click and bind events are forwarded to the home
 * listener.
 */
package br.com.miretec.discovery.view.home.adapter

import br.com.miretec.core.image.ImageLoaderUseCases
import br.com.miretec.database.entity.discovery.DiscoveryDisplayType
import br.com.miretec.database.entity.discovery.DiscoveryEntity
import br.com.miretec.databinding.HomeDiscoveryCarouselHeaderBinding
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.show

/**
 * Carousel Header ViewHolder
 *
 */
internal class CarouselViewHolder(
    private val binding: HomeDiscoveryCarouselHeaderBinding
) : ViewHolder(binding.root) {

    override fun bindSection(
        section: HomeDiscoveryListAdapter.Section,
        listener: HomeDiscoveryListAdapter.Listener,
        imageLoader: ImageLoaderUseCases,
        isExtraDeliveryTimeEnabled: Boolean,
        showRestaurantPrice: Boolean,
        showRestaurantDistance: Boolean
    ) {
        (section as? HomeDiscoveryListAdapter.Section.DiscoveryCarousel)?.let { carouselSection ->
            carouselSection.carouselItems?.let { items ->
                val carouselItems = items.filterIsInstance(HomeDiscoveryListAdapter.Item.Carousel::class.java)
                val discoveryModel = carouselSection.discoveryModel
                if (discoveryModel.entity.shouldHideName) {
                    binding.title.hide()
                } else {
                    binding.title.text = discoveryModel.entity.name
                    binding.title.show()
                }
                // Each bind creates a new adapter, so a recycled holder never keeps the previous
                // section's carousel items. Nested scrolling is switched off only for this inner
                // list.
                binding.list.apply {
                    isNestedScrollingEnabled = false
                    // Forwards carousel events to the home listener as carousel discovery events
                    adapter = DiscoveryCarouselAdapter(carouselItems, object : DiscoveryCarouselAdapter.Listener {
                        override fun onCarouselItemClick(discoveryEntity: DiscoveryEntity, position: Int, requestId: String?) {
                            // Reports the click as display type CAROUSEL with the item's position.
                            // The requestId received from the carousel adapter is not passed on.
                            listener.onDiscoveryItemClick(discoveryEntity, DiscoveryDisplayType.CAROUSEL, position)
                        }

                        override fun onBindCarouselItem(discoveryEntity: DiscoveryEntity) {
                            // Runs every time the inner adapter binds an item, so an item scrolled
                            // back into view is reported again.
                            listener.showingDiscoveryItem(discoveryEntity)
                        }
                    }, imageLoader)
                }
            }
        }
    }
}
