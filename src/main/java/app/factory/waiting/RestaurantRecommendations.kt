/*
 * Contract that suspends to fetch recommended restaurants for an order, returning the list on
 * success or an ErrorModel on failure.
 */
package app.factory.waiting

import app.result2.Result2
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import errors.ErrorModel

interface RestaurantRecommendations {
    suspend operator fun invoke(orderDetail: OrderDetail): Result2<List<RestaurantEntity>, ErrorModel>
}
