/*
 * Single-method contract reporting whether an order's events show it en route;
 * GoingToDestinationChecker implements it.
 */
package app.factory.waiting

import br.com.miretec.order.delivery.commons.domain.model.OrderEvent

fun interface GoingToDestinationPolicy {
    fun isGoingToDestination(events: List<OrderEvent>): Boolean
}
