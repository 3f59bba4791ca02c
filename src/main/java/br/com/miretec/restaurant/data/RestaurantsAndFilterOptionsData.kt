package br.com.miretec.restaurant.data

import br.com.miretec.core.model.FilterOptions
import br.com.miretec.database.model.RestaurantModel

/**
 * Model representing a wrap for a list of restaurants and the
 * filters they contain
 */
data class RestaurantsAndFilterOptionsData(
    val restaurants: List<RestaurantModel>,
    val filterOptions: FilterOptions? = null,
    val total: Int? = null,
    val available: Int? = null
)
