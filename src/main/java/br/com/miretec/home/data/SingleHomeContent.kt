/*
 * Bundles the data shown on one home screen: discovery lists, the filtered restaurant list,
 * ordered restaurants, the scheduling date and an order count. Filter changes are applied by
 * copying it.
 */
package br.com.miretec.home.data

import br.com.miretec.core.model.OrderSchedulingDate
import br.com.miretec.database.model.RestaurantModel
import br.com.miretec.discovery.data.CompleteDiscoveryList

data class SingleHomeContent(
    val discoveryList: Pair<List<CompleteDiscoveryList>, String?>? = Pair(emptyList(), null),
    val restaurantList: RestaurantList? = RestaurantList(emptyList(), SelectedFilters(), 0, null),
    val orderedRestaurantsList: List<RestaurantModel> = emptyList(),
    val orderSchedulingDate: OrderSchedulingDate,
    val orderQuantity: Int = 0
) {

    /**
     * If restaurantList is null, it stays null and the filters are not stored anywhere.
     */
    fun withSelectedFilters(selectedFilters: SelectedFilters): SingleHomeContent {
        return copy(
            restaurantList = restaurantList?.copy(selectedFilters = selectedFilters)
        )
    }
}
