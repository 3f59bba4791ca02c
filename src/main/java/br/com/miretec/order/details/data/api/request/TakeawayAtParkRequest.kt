/*
 * Check-in request body that pairs an area code and an order id under the snake_case keys
 * area_code and order_id.
 */
package br.com.miretec.order.details.data.api.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TakeawayAtParkRequest(
    @Json(name = "area_code")val areaCode: String,
    @Json(name = "order_id")val orderId: String
)
