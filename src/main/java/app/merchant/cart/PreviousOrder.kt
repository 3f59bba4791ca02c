/*
 * Pairs a previous order's detail with its privately held item details.
 */
package app.merchant.cart

import br.com.miretec.order.delivery.commons.domain.model.OrderDetail

data class PreviousOrder(
    val orderModel: OrderDetail,
    private val itemsDetails: OrderItemsDetails
)
