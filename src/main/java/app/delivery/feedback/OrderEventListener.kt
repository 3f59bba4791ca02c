/*
 * Callback contract that receives an OrderDetail and returns nothing.
 */
package app.delivery.feedback

import br.com.miretec.order.delivery.commons.domain.model.OrderDetail

interface OrderEventListener {
    fun onOrderDetail(orderDetail: OrderDetail)
}
