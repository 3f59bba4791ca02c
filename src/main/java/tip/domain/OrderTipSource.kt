/*
 * Contract for turning an order into a TipOrderModel with its tip data.
 */
package tip.domain

import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import tip.model.TipOrderModel

interface OrderTipSource {
    operator fun invoke(orderDetail: OrderDetail): TipOrderModel
}
