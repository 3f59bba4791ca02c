/*
 * Function interface testing an OrderDetail, so a lambda can implement it and be called directly.
 */
package app.functions

import br.com.miretec.order.delivery.commons.domain.model.OrderDetail

fun interface OrderDetailPredicate {
    operator fun invoke(orderDetail: OrderDetail): Boolean
}
