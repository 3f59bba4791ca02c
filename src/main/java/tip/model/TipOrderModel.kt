/*
 * Pairs an OrderDetail with an evaluation flag that may also be null.
 */
package tip.model

import br.com.miretec.order.delivery.commons.domain.model.OrderDetail

data class TipOrderModel(
    val orderDetail: OrderDetail,
    val isPositiveEvaluate: Boolean?
)
