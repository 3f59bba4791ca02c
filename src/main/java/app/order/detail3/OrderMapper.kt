/*
 * Declares the contract for turning a StaticOrderResponse into an OrderResponse.
 */
package app.order.detail3

import br.com.miretec.waiting.data.api.model.StaticOrderResponse
import br.com.miretec.webservice.response.order.OrderResponse

interface OrderMapper {

    fun toOrderResponse(from: StaticOrderResponse): OrderResponse
}
