/*
 * Implements the order-update contract by passing the order detail and its events unchanged to the
 * countdown repository's saveOrderEvents.
 */
package app.mellara.domain

import app.order3.MellaRaCountdownRepository
import br.com.miretec.order.delivery.commons.domain.model.OrderDetail
import br.com.miretec.order.delivery.commons.domain.model.OrderEvent

class CountdownOrderUpdater(private val mellaRaCountdownRepository: MellaRaCountdownRepository) : AlvaRiaUpdaterContract {

    override suspend fun invoke(orderDetail: OrderDetail, events: List<OrderEvent>) {
        mellaRaCountdownRepository.saveOrderEvents(orderDetail, events)
    }
}
