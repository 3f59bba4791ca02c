package br.com.miretec.order.details.data.cache.model

import br.com.miretec.webservice.response.order.OrderResponse
import com.squareup.moshi.JsonClass

/**
 * Cache envelope for the cached order responses.
 */
@JsonClass(generateAdapter = true)
class CachedOrders(
    val orders: List<OrderResponse>
)
