package br.com.miretec.webservice.response.restaurant

import br.com.miretec.webservice.response.order.OrderItemResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON key is "itens", not "items"; renaming the annotation breaks parsing, and both fields
 * are required.
 */
@JsonClass(generateAdapter = true)
data class RestaurantOrderResponse(
    @Json(name = "restaurant")
    val restaurant: RestaurantResponse,
    @Json(name = "itens")
    val items: List<OrderItemResponse>
)
