/*
 * Card state that pairs a restaurant entity with its uuid, its open flag and the related order
 * uuid.
 */
package waiting.restaurant

import app.card.core.CardData
import br.com.miretec.database.entity.restaurant.RestaurantEntity

data class WaitingRestaurantItemData(
    val restaurantUuid: String,
    val isRestaurantOpen: Boolean,
    val orderUuid: String,
    val restaurant: RestaurantEntity
) : CardData
