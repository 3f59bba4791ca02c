/*
 * Contract for choosing a previous order to reorder from the two emptiness flags; a null result
 * means no order is offered.
 */
package app.cart3

import br.com.miretec.order.delivery.commons.domain.model.OrderDetail

interface ReorderOrderSelector {
    fun selectReorderOrder(
        previousOrders: List<OrderDetail>,
        ongoingOrdersIsEmpty: Boolean,
        waitingPaymentOrdersIsEmpty: Boolean
    ): OrderDetail?
}
