/*
 * Abstracts recording that a restaurant was clicked, given optional list size, category name and
 * origin area.
 */
package merchant.click

import br.com.miretec.database.entity.restaurant.RestaurantEntity

interface RestaurantClickTracker {
    fun trackRestaurantClick(
        restaurant: RestaurantEntity,
        listSize: Int?,
        categoryName: String?,
        originArea: String?
    )
}
