/*
 * Shows the previously ordered restaurants row for an OrderedRestaurantList section: a fixed
 * heading, a see-more button routed to the listener, and a nested list. Each bind builds a new
 * PreviouslyOrderedListAdapter from the section's items. That adapter's restaurant clicks are
 * forwarded to the outer listener, and the three display flags pass straight through.
 */
package br.com.miretec.discovery.view.home.adapter

import br.com.miretec.R
import br.com.miretec.core.image.ImageLoaderUseCases
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.databinding.HomeOrderedRestaurantListBinding
import br.com.miretec.toolkit.getContext

internal class OrderedRestaurantsHeaderViewHolder(
	private val binding: HomeOrderedRestaurantListBinding
) : ViewHolder(binding.root) {

	override fun bindSection(
		section: HomeDiscoveryListAdapter.Section,
		listener: HomeDiscoveryListAdapter.Listener,
		imageLoader: ImageLoaderUseCases,
		isExtraDeliveryTimeEnabled: Boolean,
		showRestaurantPrice: Boolean,
		showRestaurantDistance: Boolean
	) {
		(section as? HomeDiscoveryListAdapter.Section.OrderedRestaurantList)?.also { orderedRestaurantListSection ->
			binding.name.text = binding.getContext().getString(R.string.home_last_restaurants)

			binding.seeMoreButton.setOnClickListener {
				listener.onSeeMorePreviousOrderClick()
			}
			// Keeps the inner list from taking nested scroll events while it sits inside the outer
			// home list.
			binding.list.isNestedScrollingEnabled = false
			// The hard cast throws if any item is not an OrderedRestaurant, so the section must
			// hold only that item type.
			val listItems = orderedRestaurantListSection.restaurantItems.map { item ->
				(item as HomeDiscoveryListAdapter.Item.OrderedRestaurant)
			}
			binding.list.adapter = PreviouslyOrderedListAdapter(
				imageLoader,
				listItems,
				object : PreviouslyOrderedListAdapter.Listener {
					override fun onRestaurantClick(restaurantEntity: RestaurantEntity, itemPosition: Int) {
						// Every click from this row is reported with the fixed source label,
						// together with the position inside the inner list.
						listener.onPreviouslyOrderedClick(restaurantEntity, itemPosition, "Last Restaurants")
					}
				},
				isExtraDeliveryTimeEnabled,
				showRestaurantPrice,
				showRestaurantDistance
			)
		}
	}
}
