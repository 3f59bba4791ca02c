/*
 * Contract for deciding from an order's details whether it counts as arriving.
 */
package app.factory.waiting

import br.com.miretec.order.delivery.commons.domain.model.OrderDetail

interface ArrivingOrderChecker {

    operator fun invoke(order: OrderDetail): Boolean
}
