/*
 * Binds one dish row of the home discovery list by passing the section's Dish item to a
 * SimpleListItemDish helper. The helper is built once per view holder around the row binding and
 * the A/B testing service, and is reused on every bind.
 */
package br.com.miretec.discovery.view.home.adapter

import br.com.miretec.common.view.SimpleListItemDish
import br.com.miretec.core.abtesting.ABTestingService
import br.com.miretec.core.image.ImageLoaderUseCases
import br.com.miretec.databinding.RestaurantMenuItemBinding
import br.com.miretec.discovery.view.home.adapter.HomeDiscoveryListAdapter.Item
import br.com.miretec.discovery.view.home.adapter.HomeDiscoveryListAdapter.Listener
import br.com.miretec.discovery.view.home.adapter.HomeDiscoveryListAdapter.Section

class DishViewHolder(
    binding: RestaurantMenuItemBinding, abTestingService: ABTestingService
) : ViewHolder(binding.root) {

    private val simpleListItemDish = SimpleListItemDish(binding, abTestingService)

    /**
     * If the item at this position is not a Dish, the safe cast gives null and nothing is bound.
     * lastItem is true only for the last Dish in the section. For example, with items [Header,
     * Dish, Dish, Footer], only position 2 gets lastItem = true.
     */
    override fun bindDiscoveryItem(
            section: Section,
            position: Int,
            listener: Listener,
            imageLoader: ImageLoaderUseCases,
            isExtraDeliveryTimeEnabled: Boolean
    ) {
        (section.items[position] as? Item.Dish)?.let { item ->
            section.items.indexOfLast { it is Item.Dish }.let { lastPosition ->
                simpleListItemDish.bind(
                    restaurant = item.restaurantEntity,
                    dish = item.menuItemEntity,
                    listener = object : SimpleListItemDish.Listener {
                        override fun onItemClick(dishModel: SimpleListItemDish.DishModel) {
                            // The dishModel argument is ignored. The click reports the item's
                            // complete discovery list, its restaurant and its dish, with the
                            // position captured at bind time as clickIndex.
                            listener.onMenuItemClick(
                                discoveryList = item.completeDiscoveryList,
                                restaurant = item.restaurantEntity,
                                dish = item.menuItemEntity,
                                clickIndex = position
                            )
                        }
                    },
                    imageLoader = imageLoader,
                    lastItem = position == lastPosition,
                    isExtraDeliveryTimeEnabled = isExtraDeliveryTimeEnabled)
            }
        }
    }
}
