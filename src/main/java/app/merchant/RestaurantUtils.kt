package app.merchant

import br.com.miretec.database.entity.restaurant.DeliveryFeeInfo
import br.com.miretec.database.entity.restaurant.RestaurantEntity

object RestaurantUtils {

    /**
     * Only a fixed fee of exactly 0.0 counts as free delivery.
     */
    fun isFreeDelivery(restaurant: RestaurantEntity): Boolean {
        val info = restaurant.deliveryFeeInfo
        return info?.type == DeliveryFeeInfo.Type.FIXED.name && info.value == 0.0
    }
}
