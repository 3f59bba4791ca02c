/*
 * Fills a card that sums up ongoing orders. The title depends on how many orders there are, and
 * the restaurant names are joined into one line. A click on the card goes to the listener.
 * Sections of any other type leave the view untouched.
 */
package br.com.miretec.discovery.view.home.adapter

import br.com.miretec.R
import br.com.miretec.core.image.ImageLoaderUseCases
import br.com.miretec.database.model.OrderModel
import br.com.miretec.databinding.TrackOrderCardBinding
import br.com.miretec.toolkit.resources

internal class TrackOrderViewHolder(
    private val binding: TrackOrderCardBinding
) : ViewHolder(binding.root) {

    override fun bindSection(
        section: HomeDiscoveryListAdapter.Section,
        listener: HomeDiscoveryListAdapter.Listener,
        imageLoader: ImageLoaderUseCases,
        isExtraDeliveryTimeEnabled: Boolean,
        showRestaurantPrice: Boolean,
        showRestaurantDistance: Boolean
    ) {
        // A section that is not a track-order section returns early, so nothing in the view is
        // changed.
        val trackOrdersSection = section as? HomeDiscoveryListAdapter.Section.TrackOrderCardSection ?: return
        val ongoingOrders = trackOrdersSection.ongoingOrders

        // Exactly one order selects the singular string, and every other count selects the plural
        // one.
        binding.trackOrderTitle.text = if (ongoingOrders.size != 1) {
            resources.getString(R.string.home_card_track_order_many)
        } else {
            resources.getString(R.string.home_card_track_order_one)
        }

        binding.trackOrderRestaurants.text = restaurantsString(ongoingOrders)

        binding.container.setOnClickListener { listener.onTrackOrdersCardClick() }
    }

    /**
     * Starts from the first order's restaurant name and adds each later name after a bullet, so
     * orders at A, B and C give "A • B • C". At least one order is needed, because orders[0] is
     * read.
     */
    private fun restaurantsString(orders: List<OrderModel>): String {
        val restaurantName = orders[0].restaurantEntity.name
        val otherRestaurantNames = orders
            .subList(1, orders.size)
            .map { it.restaurantEntity.name }
        return otherRestaurantNames.fold(
            initial = restaurantName,
            operation = { acc, name -> "$acc \u2022 $name" }
        )
    }
}
