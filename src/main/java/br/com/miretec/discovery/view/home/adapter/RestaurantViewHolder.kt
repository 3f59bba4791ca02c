/*
 * Binds one restaurant row, picked by position from the section's items, through a RestaurantItem
 * wrapper that is built once per holder and reused across binds. If the item at that position is
 * not a Restaurant, nothing is bound.
 */
package br.com.miretec.discovery.view.home.adapter

import br.com.miretec.core.image.ImageLoaderUseCases
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.databinding.RestaurantListItemBinding
import br.com.miretec.restaurant.view.RestaurantItem

internal class RestaurantViewHolder(binding: RestaurantListItemBinding) : ViewHolder(binding.root) {

    private val restaurantItem = RestaurantItem(binding)

    override fun bindDiscoveryItem(
            section: HomeDiscoveryListAdapter.Section,
            position: Int,
            listener: HomeDiscoveryListAdapter.Listener,
            imageLoader: ImageLoaderUseCases,
            isExtraDeliveryTimeEnabled: Boolean) {
        (section.items[position] as? HomeDiscoveryListAdapter.Item.Restaurant)?.let { item ->
            restaurantItem.bind(imageLoader, item.restaurantEntity, object : RestaurantItem.Listener {
                override fun onRestaurantClick(restaurantEntity: RestaurantEntity) {
                    // position here is the value passed in at bind time, captured by this
                    // listener.
                    listener.onRestaurantClick(item.completeDiscoveryList, restaurantEntity, position)
                }
            })

            val restaurantItems = section.items.filterIsInstance<HomeDiscoveryListAdapter.Item.Restaurant>()
            // The divider is hidden when position equals the last index of the restaurant-only
            // list; with four restaurant items, the row at position 3 has no divider.
            restaurantItem.setDividerVisibility(position != restaurantItems.lastIndex)
        }
    }
}
