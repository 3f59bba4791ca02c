/*
 * Declares three suspending remote calls, each returning a Result2 that holds either the data or
 * an ErrorModel. The calls fetch an order's detail, banner items for a coordinate and channel, and
 * recommended restaurants for an order.
 */
package br.com.miretec.waiting.data.datasource

import br.com.miretec.database.entity.address.AddressEntity
import br.com.miretec.database.entity.restaurant.RestaurantEntity
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import app.base.ItemSummary
import app.result2.Result2
import errors.ErrorModel

internal interface WaitingRemoteDataSource {

  suspend fun fetchStaticOrder(orderId: String): Result2<OrderDetail, ErrorModel>

  suspend fun fetchBanners(
    orderId: String,
    latitude: Double,
    longitude: Double,
    channel: String
  ): Result2<List<ItemSummary>, ErrorModel>

  suspend fun getRecommendedRestaurants(
    orderDetail: OrderDetail,
    address: AddressEntity?
  ): Result2<List<RestaurantEntity>, ErrorModel>

}
