/*
 * Callback for a tap on a restaurant card; it receives the bound entity.
 */
package ui.restaurant

import br.com.miretec.database.entity.restaurant.RestaurantEntity

interface RestaurantClickListener {

    fun onRestaurantClicked(restaurant: RestaurantEntity)
}
