package br.com.miretec.restaurant.data

import br.com.miretec.core.model.FilterOptions
import br.com.miretec.database.model.RestaurantModel

/**
 * A data class representing a list of restaurants
 */
data class RestaurantListData(
    val restaurants: List<RestaurantModel>,
    val filters: FilterOptions? = null
)
