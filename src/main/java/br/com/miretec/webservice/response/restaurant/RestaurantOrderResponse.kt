package br.com.miretec.webservice.response.restaurant

import br.com.miretec.webservice.response.order.OrderItemResponse
import br.com.miretec.webservice.response.order.OrderStatusResponse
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
    val items: List<OrderItemResponse>,
    /**
     * Not read from the JSON: the status history of an order that the app rebuilds from its own
     * database (OrderEntityKt), null for an order from the server.
     */
    val status: List<OrderStatusResponse>? = null
)
