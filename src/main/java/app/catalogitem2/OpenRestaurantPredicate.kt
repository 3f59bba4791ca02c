/*
 * Function object that returns true only when the restaurant is non-null and has delivery methods;
 * null gives false.
 */
package app.catalogitem2

import app.restaurant.mapper.hasDeliveryMethods
import br.com.miretec.database.model.RestaurantModel

object OpenRestaurantPredicate : (RestaurantModel?) -> Boolean {
    override fun invoke(restaurantModel: RestaurantModel?) =
        restaurantModel?.hasDeliveryMethods ?: false
}
