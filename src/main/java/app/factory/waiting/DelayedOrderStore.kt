/*
 * Records an order id as delayed by passing it unchanged to WaitingRepository, as the
 * DelayedOrderWriter implementation.
 */
package app.factory.waiting

import br.com.miretec.waiting.data.repository.WaitingRepository

class DelayedOrderStore(
    private val waitingRepository: WaitingRepository
) : DelayedOrderWriter {

    override fun saveDelayedOrder(orderId: String) {
        waitingRepository.saveDelayedOrderId(orderId = orderId)
    }
}
