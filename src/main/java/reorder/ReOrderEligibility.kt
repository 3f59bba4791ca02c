/*
 * Decides whether an order may be offered for reordering.
 */
package reorder

import br.com.miretec.order.delivery.commons.domain.model.OrderDetail

interface ReOrderEligibility {
    fun invoke(orderDetail: OrderDetail): Boolean
}
