/*
 * Declares a suspending callable that takes an order's detail plus a list of its order events.
 */
package app.mellara.domain

import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent

interface AlvaRiaUpdaterContract {
    suspend operator fun invoke(orderDetail: OrderDetail, events: List<OrderEvent>)
}
