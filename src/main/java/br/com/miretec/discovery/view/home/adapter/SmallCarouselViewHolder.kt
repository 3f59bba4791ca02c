/*
 * Binds a small discovery carousel: it keeps only the section's Carousel items, sets the title,
 * limits horizontal fling speed and installs a new inner adapter on each bind. Taps on inner items
 * go to the listener tagged SMALL_CAROUSEL with the inner position. Each inner item bind reports
 * its entity through showingDiscoveryItem.
 */
package br.com.miretec.discovery.view.home.adapter

import br.com.miretec.core.image.ImageLoaderUseCases
import br.com.miretec.database.entity.discovery.DiscoveryDisplayType
import br.com.miretec.database.entity.discovery.DiscoveryEntity
import br.com.miretec.databinding.HomeDiscoverySmallCarouselBinding

import android.support.v7.widget.RecyclerView

internal class SmallCarouselViewHolder(private val binding: HomeDiscoverySmallCarouselBinding) : ViewHolder(binding.root) {

    override fun bindSection(
            section: HomeDiscoveryListAdapter.Section,
            listener: HomeDiscoveryListAdapter.Listener,
            imageLoader: ImageLoaderUseCases,
            isExtraDeliveryTimeEnabled: Boolean,
            showRestaurantPrice: Boolean,
            showRestaurantDistance: Boolean) {
        if (section is HomeDiscoveryListAdapter.Section.SmallDiscoveryCarousel) {
            val discoveryModel = section.discoveryModel
            // The safe cast with mapNotNull drops any item that is not a Carousel instead of
            // throwing.
            val cuisineItems = section.cuisineItems.mapNotNull {
                it as? HomeDiscoveryListAdapter.Item.Carousel
            }

            binding.apply {
                name.text = discoveryModel.entity.name
                list.isNestedScrollingEnabled = false

                // Caps horizontal fling speed at 3500
                list.onFlingListener = object : RecyclerView.OnFlingListener() {
                    override fun onFling(velocityX: Int, velocityY: Int): Boolean {
                        // Example: a velocityX of -5000 becomes fling(-3500, velocityY), and
                        // returning true means the original velocity is not used. That nested
                        // fling reaches this listener again with 3500, which is not above the cap,
                        // so it gets the default handling. Speeds up to 3500 return false.
                        return if (Math.abs(velocityX) > 3500) {
                            binding.list.fling(Math.signum(velocityX.toDouble()).toInt() * 3500, velocityY)
                            true
                        } else false
                    }
                }

                list.adapter = SmallDiscoveryCarouselAdapter(cuisineItems, object : SmallDiscoveryCarouselAdapter.Listener {
                    override fun onCarouselItemClick(discoveryEntity: DiscoveryEntity, position: Int, requestId: String?) {
                        listener.onDiscoveryItemClick(discoveryEntity, DiscoveryDisplayType.SMALL_CAROUSEL, position)
                    }

                    override fun onBindCarouselItem(discoveryEntity: DiscoveryEntity) {
                        listener.showingDiscoveryItem(discoveryEntity)
                    }
                }, imageLoader)
            }
        }
    }
}
