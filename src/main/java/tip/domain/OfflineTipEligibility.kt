/*
 * Contract for deciding whether a given order may receive a tip.
 */
package tip.domain

import br.com.miretec.order.delivery.commons.domain.model.OrderDetail

interface OfflineTipEligibility {
    operator fun invoke(orderDetail: OrderDetail): Boolean
}
