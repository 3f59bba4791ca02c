/*
 * Wraps a restaurant entity and its order into a waiting restaurant item card keyed by the
 * restaurant's UUID.
 */
package br.com.miretec.waiting.data.mapper

import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.database.entity.restaurant.isOpen
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import waiting.restaurant.WaitingRestaurantItemCard
import waiting.restaurant.WaitingRestaurantItemData

class WaitingRestaurantEntityToCardDataMapper {

    /**
     * The restaurant UUID serves as both the card id and the content's restaurantUuid. The open
     * state is computed through isOpen at mapping time, and the full entity travels with the card.
     */
    fun mapFrom(restaurant: RestaurantEntity, orderDetail: OrderDetail) =
        WaitingRestaurantItemCard(
            cardId = restaurant.uuid,
            content = WaitingRestaurantItemData(
                restaurantUuid = restaurant.uuid,
                isRestaurantOpen = restaurant.isOpen(),
                orderUuid = orderDetail.id,
                restaurant = restaurant
            )
        )

}
