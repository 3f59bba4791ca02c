/*
 * Contract for the tip-on-waiting eligibility check on an order.
 */
package tip.domain

import br.com.miretec.order.delivery.commons.domain.model.OrderDetail

interface TipOnWaitingCheck {
    operator fun invoke(orderDetail: OrderDetail): Boolean
}
