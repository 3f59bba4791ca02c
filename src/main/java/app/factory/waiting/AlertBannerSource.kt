/*
 * One candidate alert banner: it evaluates an order and its events into a state that carries a
 * priority.
 */
package app.factory.waiting

import app.order.state.PrioritizedState
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent

interface AlertBannerSource<State : PrioritizedState> {

    fun evaluate(order: OrderDetail, events: List<OrderEvent>): State
}
