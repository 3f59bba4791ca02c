/*
 * Restaurant results with their filters and request id; a null list counts as empty and reads as
 * empty.
 */
package br.com.miretec.home.data

import br.com.miretec.database.model.RestaurantModel

data class RestaurantList(
    val restaurants: List<RestaurantModel>?,
    val selectedFilters: SelectedFilters,
    val maxQuantity: Int,
    val requestId: String?
) {
    fun isEmpty() = restaurants.isNullOrEmpty()
    fun nonNullRestaurants() = restaurants.orEmpty()
}
