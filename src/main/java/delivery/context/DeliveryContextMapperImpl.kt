/*
 * Returns DispatchOption(true) instead of the given delivery option when the restaurant is closed
 * but allows scheduling, and otherwise returns the input unchanged.
 */
package delivery.context

import app.delivery3.DeliveryOption
import app.restaurant.menu2.DeliveryContextMapper
import br.com.miretec.database.entity.restaurant.RestaurantEntity

class DeliveryContextMapperImpl : DeliveryContextMapper {
    /**
     * A null restaurant makes the safe call yield null, which is not true, so the input is
     * returned; the smart cast then lets isSchedulingAvailable be read directly.
     */
    override fun mapDeliveryContext(
        deliveryContext: DeliveryOption,
        restaurantEntity: RestaurantEntity?
    ): DeliveryOption =
        if (restaurantEntity?.isClosed == true && restaurantEntity.isSchedulingAvailable)
            DeliveryOption.DispatchOption(true)
        else deliveryContext
}
