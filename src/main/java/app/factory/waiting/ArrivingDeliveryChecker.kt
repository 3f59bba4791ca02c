/*
 * Decides whether an order counts as arriving. Only Delivery-mode orders can qualify, and they
 * must also be untrackable, have a last status of CONFIRMED, DISPATCHED or ARRIVED, and have
 * reached their initial expected delivery time on the injected clock.
 */
package app.factory.waiting

import app.date.isTimeReached
import app.ui.Clock2
import br.com.miretec.order.delivery.commons.domain.model.DeliveryMode
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderStatus

class ArrivingDeliveryChecker(private val dateProvider: Clock2) : ArrivingOrderChecker {

    override operator fun invoke(order: OrderDetail): Boolean {
        (order.delivery as? DeliveryMode.Delivery)?.let { delivery ->
            val isNotTrackable = !order.details.isTrackable
            val isLastStatusValid =
                order.lastStatus in listOf(OrderStatus.CONFIRMED, OrderStatus.DISPATCHED, OrderStatus.ARRIVED)
            return delivery.initialExpectedDeliveryTime.isTimeReached(dateProvider.getNow()) &&
                    isNotTrackable && isLastStatusValid
        }
        return false
    }
}
