/*
 * Contract for deriving a DeliveryOption from a given one plus an optional, nullable restaurant
 * entity.
 */
package app.restaurant.menu2

import app.delivery3.DeliveryOption
import br.com.miretec.database.entity.restaurant.RestaurantEntity

interface DeliveryContextMapper {
    fun mapDeliveryContext(
        deliveryContext: DeliveryOption,
        restaurantEntity: RestaurantEntity?
    ): DeliveryOption
}
