/*
 * Binds the header row of a discovery grid section. It shows the section name unless the entity
 * asks to hide it, always hides the divider, and shows a see-more button only when the entity
 * enables it. A click on that button passes the discovery model and position to the listener. The
 * price, distance and delivery-time flags are not used here.
 */
package br.com.miretec.discovery.view.home.adapter

import br.com.miretec.core.image.ImageLoaderUseCases
import br.com.miretec.databinding.CommonHomeListHeaderBinding
import br.com.miretec.toolkit.hide
import br.com.miretec.toolkit.show

class DiscoveryGridHeaderViewHolder(val binding: CommonHomeListHeaderBinding) : ViewHolder(binding.root) {

    override fun bindSection(
        section: HomeDiscoveryListAdapter.Section,
        listener: HomeDiscoveryListAdapter.Listener,
        imageLoader: ImageLoaderUseCases,
        isExtraDeliveryTimeEnabled: Boolean,
        showRestaurantPrice: Boolean,
        showRestaurantDistance: Boolean
    ) {
        // A non-grid section or a missing model returns before any view is touched, so a recycled
        // row keeps whatever was last bound to it.
        val discoveryGridSection = section as? HomeDiscoveryListAdapter.Section.DiscoveryGrid ?: return
        val discoveryModel = discoveryGridSection.discoveryModel ?: return

        if (discoveryModel.entity.shouldHideName) {
            binding.name.hide()
        } else {
            with(binding.name) {
                text = discoveryModel.entity.name
                show()
            }
        }

        binding.divider.hide()

        if (discoveryModel.entity.showSeeMore) {
            binding.seeMoreButton.apply {
                show()
                // The position is read when the click happens, not when the row is bound.
                setOnClickListener {
                    listener.onSeeMoreDiscoveriesClick(discoveryModel, position)
                }
            }
        } else {
            binding.seeMoreButton.hide()
        }
    }
}
